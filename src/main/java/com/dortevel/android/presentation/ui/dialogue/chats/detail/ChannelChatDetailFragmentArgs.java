/*
 * Carries the four navigation arguments of the channel chat detail screen in one untyped HashMap
 * and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle fill all four keys and put 0, an empty string or null in place of missing
 * ones. The Builder fills only the keys it is told to set. The typed getters cast map entries
 * back, and equals, hashCode and toString all go through those getters, so contact_id must be
 * present before any of them runs.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.android.domain.entities.contact.ChatChannel;
import com.dortevel.android.domain.entities.contact.SearchChatByMessagePreview;

import java.io.Serializable;
import java.util.HashMap;

public class ChannelChatDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, holding a boxed Integer, a String or one of the two entity
   * types; a key may map to an explicit null.
   */
  private final HashMap arguments = new HashMap();

  private ChannelChatDetailFragmentArgs() {
  }

  /**
   * Copies the given map, so later changes to a Builder's map do not reach this instance.
   */
  private ChannelChatDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ChannelChatDetailFragmentArgs fromBundle(Bundle bundle) {
    ChannelChatDetailFragmentArgs __result = new ChannelChatDetailFragmentArgs();
    // Sets the class loader so the Parcelable app types stored under search_message and
    // selected_channel can be read back from the bundle.
    bundle.setClassLoader(ChannelChatDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contact_id")) {
      int contactId;
      contactId = bundle.getInt("contact_id");
      __result.arguments.put("contact_id", contactId);
    } else {
      // A missing contact_id becomes 0, so a bundle-built instance always holds a contact_id
      // entry.
      __result.arguments.put("contact_id", 0);
    }
    if (bundle.containsKey("order_id")) {
      String orderId;
      orderId = bundle.getString("order_id");
      // order_id may be absent, and then it defaults to an empty string below, but a key that is
      // present with a null value throws IllegalArgumentException.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("order_id", orderId);
    } else {
      __result.arguments.put("order_id", "");
    }
    if (bundle.containsKey("search_message")) {
      SearchChatByMessagePreview searchMessage;
      // The check depends only on the declared class, not on the stored value, so it gives the
      // same result on every call. It throws only when the type is neither Parcelable nor
      // Serializable, and the value read may still be null.
      if (Parcelable.class.isAssignableFrom(SearchChatByMessagePreview.class) || Serializable.class.isAssignableFrom(SearchChatByMessagePreview.class)) {
        searchMessage = (SearchChatByMessagePreview) bundle.get("search_message");
      } else {
        throw new UnsupportedOperationException(SearchChatByMessagePreview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("search_message", searchMessage);
    } else {
      // An absent key is recorded as an explicit null entry, so containsKey is true for all four
      // keys afterwards.
      __result.arguments.put("search_message", null);
    }
    if (bundle.containsKey("selected_channel")) {
      ChatChannel selectedChannel;
      if (Parcelable.class.isAssignableFrom(ChatChannel.class) || Serializable.class.isAssignableFrom(ChatChannel.class)) {
        selectedChannel = (ChatChannel) bundle.get("selected_channel");
      } else {
        throw new UnsupportedOperationException(ChatChannel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("selected_channel", selectedChannel);
    } else {
      __result.arguments.put("selected_channel", null);
    }
    return __result;
  }

  /**
   * Follows fromBundle key by key, with the same defaults and the same IllegalArgumentException
   * for a null order_id, but it reads from a SavedStateHandle and skips the Parcelable or
   * Serializable check.
   */
  @SuppressWarnings("unchecked")
  public static ChannelChatDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ChannelChatDetailFragmentArgs __result = new ChannelChatDetailFragmentArgs();
    if (savedStateHandle.contains("contact_id")) {
      int contactId;
      // The stored Integer is unboxed into an int here.
      contactId = savedStateHandle.get("contact_id");
      __result.arguments.put("contact_id", contactId);
    } else {
      __result.arguments.put("contact_id", 0);
    }
    if (savedStateHandle.contains("order_id")) {
      String orderId;
      orderId = savedStateHandle.get("order_id");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("order_id", orderId);
    } else {
      __result.arguments.put("order_id", "");
    }
    if (savedStateHandle.contains("search_message")) {
      SearchChatByMessagePreview searchMessage;
      searchMessage = savedStateHandle.get("search_message");
      __result.arguments.put("search_message", searchMessage);
    } else {
      __result.arguments.put("search_message", null);
    }
    if (savedStateHandle.contains("selected_channel")) {
      ChatChannel selectedChannel;
      selectedChannel = savedStateHandle.get("selected_channel");
      __result.arguments.put("selected_channel", selectedChannel);
    } else {
      __result.arguments.put("selected_channel", null);
    }
    return __result;
  }

  /**
   * Unboxes the stored Integer, so it needs a contact_id entry. A Builder-made instance that never
   * called setContactId has none, and casting null to int throws NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public int getContactId() {
    return (int) arguments.get("contact_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderId() {
    // Instances from fromBundle or fromSavedStateHandle always hold a non-null string here.
    return (String) arguments.get("order_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SearchChatByMessagePreview getSearchMessage() {
    return (SearchChatByMessagePreview) arguments.get("search_message");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ChatChannel getSelectedChannel() {
    return (ChatChannel) arguments.get("selected_channel");
  }

  /**
   * Writes every key even when the map lacks it, using the same defaults as fromBundle, so
   * fromBundle(toBundle()) reads back the same four values.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("contact_id")) {
      int contactId = (int) arguments.get("contact_id");
      __result.putInt("contact_id", contactId);
    } else {
      __result.putInt("contact_id", 0);
    }
    if (arguments.containsKey("order_id")) {
      String orderId = (String) arguments.get("order_id");
      __result.putString("order_id", orderId);
    } else {
      __result.putString("order_id", "");
    }
    if (arguments.containsKey("search_message")) {
      SearchChatByMessagePreview searchMessage = (SearchChatByMessagePreview) arguments.get("search_message");
      // A null value takes the Parcelable branch whatever the class, since casting null always
      // succeeds. A non-null value goes through putParcelable when the class is Parcelable and
      // through putSerializable otherwise, and the code throws only when the class is neither.
      if (Parcelable.class.isAssignableFrom(SearchChatByMessagePreview.class) || searchMessage == null) {
        __result.putParcelable("search_message", (Parcelable) Parcelable.class.cast(searchMessage));
      } else if (Serializable.class.isAssignableFrom(SearchChatByMessagePreview.class)) {
        __result.putSerializable("search_message", (Serializable) Serializable.class.cast(searchMessage));
      } else {
        throw new UnsupportedOperationException(SearchChatByMessagePreview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no entry the key is still written with a null value, so a reader sees it as present.
      __result.putSerializable("search_message", null);
    }
    if (arguments.containsKey("selected_channel")) {
      ChatChannel selectedChannel = (ChatChannel) arguments.get("selected_channel");
      if (Parcelable.class.isAssignableFrom(ChatChannel.class) || selectedChannel == null) {
        __result.putParcelable("selected_channel", (Parcelable) Parcelable.class.cast(selectedChannel));
      } else if (Serializable.class.isAssignableFrom(ChatChannel.class)) {
        __result.putSerializable("selected_channel", (Serializable) Serializable.class.cast(selectedChannel));
      } else {
        throw new UnsupportedOperationException(ChatChannel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("selected_channel", null);
    }
    return __result;
  }

  /**
   * Same key-by-key mapping as toBundle, into a new SavedStateHandle, with the same defaults and
   * the same class-based choice of cast.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contact_id")) {
      int contactId = (int) arguments.get("contact_id");
      __result.set("contact_id", contactId);
    } else {
      __result.set("contact_id", 0);
    }
    if (arguments.containsKey("order_id")) {
      String orderId = (String) arguments.get("order_id");
      __result.set("order_id", orderId);
    } else {
      __result.set("order_id", "");
    }
    if (arguments.containsKey("search_message")) {
      SearchChatByMessagePreview searchMessage = (SearchChatByMessagePreview) arguments.get("search_message");
      if (Parcelable.class.isAssignableFrom(SearchChatByMessagePreview.class) || searchMessage == null) {
        __result.set("search_message", (Parcelable) Parcelable.class.cast(searchMessage));
      } else if (Serializable.class.isAssignableFrom(SearchChatByMessagePreview.class)) {
        __result.set("search_message", (Serializable) Serializable.class.cast(searchMessage));
      } else {
        throw new UnsupportedOperationException(SearchChatByMessagePreview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("search_message", null);
    }
    if (arguments.containsKey("selected_channel")) {
      ChatChannel selectedChannel = (ChatChannel) arguments.get("selected_channel");
      if (Parcelable.class.isAssignableFrom(ChatChannel.class) || selectedChannel == null) {
        __result.set("selected_channel", (Parcelable) Parcelable.class.cast(selectedChannel));
      } else if (Serializable.class.isAssignableFrom(ChatChannel.class)) {
        __result.set("selected_channel", (Serializable) Serializable.class.cast(selectedChannel));
      } else {
        throw new UnsupportedOperationException(ChatChannel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("selected_channel", null);
    }
    return __result;
  }

  /**
   * Two instances are equal only when, for each key, both hold or both lack the entry and the
   * values match. getContactId is called even when both lack contact_id.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChannelChatDetailFragmentArgs that = (ChannelChatDetailFragmentArgs) object;
    if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
      return false;
    }
    if (getContactId() != that.getContactId()) {
      return false;
    }
    if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
      return false;
    }
    // Compared with equals, so two distinct String objects with the same text match.
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    if (arguments.containsKey("search_message") != that.arguments.containsKey("search_message")) {
      return false;
    }
    // The entity values are compared with their own equals methods.
    if (getSearchMessage() != null ? !getSearchMessage().equals(that.getSearchMessage()) : that.getSearchMessage() != null) {
      return false;
    }
    if (arguments.containsKey("selected_channel") != that.arguments.containsKey("selected_channel")) {
      return false;
    }
    if (getSelectedChannel() != null ? !getSelectedChannel().equals(that.getSelectedChannel()) : that.getSelectedChannel() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the four values with the multiplier 31, counting null as 0. For example, contactId 5
   * with the other three null gives 1, 36, 1116, 34596 and then 1072476. Presence is not hashed,
   * which stays consistent with equals because equal instances hold equal values.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getContactId();
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    result = 31 * result + (getSearchMessage() != null ? getSearchMessage().hashCode() : 0);
    result = 31 * result + (getSelectedChannel() != null ? getSelectedChannel().hashCode() : 0);
    return result;
  }

  /**
   * Reads through the getters, so it also needs a contact_id entry.
   */
  @Override
  public String toString() {
    return "ChannelChatDetailFragmentArgs{"
        + "contactId=" + getContactId()
        + ", orderId=" + getOrderId()
        + ", searchMessage=" + getSearchMessage()
        + ", selectedChannel=" + getSelectedChannel()
        + "}";
  }

  /**
   * Collects arguments one at a time into its own map. Keys that are never set stay absent, and
   * toBundle or toSavedStateHandle later write defaults for them.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(ChannelChatDetailFragmentArgs original) {
      // Copies the entries of an existing instance; the entity objects themselves are shared, not
      // copied.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ChannelChatDetailFragmentArgs build() {
      // The private constructor copies this map, so reusing the Builder after build() leaves the
      // built instance unchanged.
      ChannelChatDetailFragmentArgs result = new ChannelChatDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setContactId(int contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @NonNull
    public Builder setOrderId(@NonNull String orderId) {
      // The null check runs at run time as well, because the annotation alone does not stop
      // callers from passing null.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_id", orderId);
      return this;
    }

    @NonNull
    public Builder setSearchMessage(@Nullable SearchChatByMessagePreview searchMessage) {
      // Null is stored as an explicit entry, which counts as present for equals and for the
      // conversions.
      this.arguments.put("search_message", searchMessage);
      return this;
    }

    @NonNull
    public Builder setSelectedChannel(@Nullable ChatChannel selectedChannel) {
      this.arguments.put("selected_channel", selectedChannel);
      return this;
    }

    /**
     * Same unboxing rule as the outer getter: it fails if contact_id was never set on this
     * Builder.
     */
    @SuppressWarnings("unchecked")
    public int getContactId() {
      return (int) arguments.get("contact_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SearchChatByMessagePreview getSearchMessage() {
      return (SearchChatByMessagePreview) arguments.get("search_message");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ChatChannel getSelectedChannel() {
      return (ChatChannel) arguments.get("selected_channel");
    }
  }
}
