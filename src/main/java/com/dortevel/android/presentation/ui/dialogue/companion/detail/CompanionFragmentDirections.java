/*
 * Builds the navigation actions that lead away from the companion detail screen. Three actions are
 * defined here, and each keeps its own argument map; the global actions are passed through from
 * NavGraphDirections. A caller gets an action from a static factory, chains setters to fill
 * optional arguments, and passes it to the navigation component, which reads getActionId and
 * getArguments. Each action stores values in a private HashMap under the key names its destination
 * reads. getArguments copies that map into a fresh Bundle, adding defaults for keys that were
 * never set, and equals, hashCode and toString read the same map plus the action id.
 */
package com.dortevel.android.presentation.ui.dialogue.companion.detail;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.entities.contact.ChatChannel;
import com.dortevel.android.domain.entities.contact.ContactRecommendation;
import com.dortevel.android.domain.entities.contact.SearchChatByMessagePreview;
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat;
import com.dortevel.android.domain.enums.contacts.ContactCreateMode;

import java.io.Serializable;
import java.util.HashMap;

public class CompanionFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factories and is never instantiated.
   */
  private CompanionFragmentDirections() {
  }

  /**
   * Takes the chat id up front because this action has no default for it; the constructor stores
   * it, so every instance carries the key.
   */
  @NonNull
  public static OpenCompanionFormScreen openCompanionFormScreen(int channelChatId) {
    return new OpenCompanionFormScreen(channelChatId);
  }

  /**
   * Only the title is required here; the constructor rejects null with IllegalArgumentException,
   * and every other argument is optional.
   */
  @NonNull
  public static OpenContactCreationScreen openContactCreationScreen(@NonNull String title) {
    return new OpenContactCreationScreen(title);
  }

  /**
   * Takes no arguments, because getArguments writes a default for every argument of this action
   * that was never set.
   */
  @NonNull
  public static OpenChannelChatDetailScreen openChannelChatDetailScreen() {
    return new OpenChannelChatDetailScreen();
  }

  /**
   * The global actions from here down defer to NavGraphDirections, which defines their ids and
   * arguments; these methods only expose them from this screen.
   */
  @NonNull
  public static NavDirections navGlobalToNavOrders() {
    return NavGraphDirections.navGlobalToNavOrders();
  }

  @NonNull
  public static NavDirections navGlobalToNavCreateContact() {
    return NavGraphDirections.navGlobalToNavCreateContact();
  }

  @NonNull
  public static NavDirections navGlobalToNavNotifications() {
    return NavGraphDirections.navGlobalToNavNotifications();
  }

  @NonNull
  public static NavDirections navGlobalToDashboard() {
    return NavGraphDirections.navGlobalToDashboard();
  }

  @NonNull
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * Each of the three ids may be null and is passed through unchanged.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @Nullable String workspaceId, @Nullable String fileId, @Nullable String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Carries a single int argument, channel_chat_id.
   */
  public static class OpenCompanionFormScreen implements NavDirections {
    /**
     * Raw map keyed by argument name; values are stored boxed, so each read casts them back to the
     * declared type.
     */
    private final HashMap arguments = new HashMap();

    private OpenCompanionFormScreen(int channelChatId) {
      this.arguments.put("channel_chat_id", channelChatId);
    }

    @NonNull
    public OpenCompanionFormScreen setChannelChatId(int channelChatId) {
        this.arguments.put("channel_chat_id", channelChatId);
        return this;
    }

    @Override
    public @NonNull Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts this key, so in practice the bundle always carries the id.
      if (arguments.containsKey("channel_chat_id")) {
        int channelChatId = (int) arguments.get("channel_chat_id");
        __result.putInt("channel_chat_id", channelChatId);
      }
      return __result;
    }

    public int getChannelChatId() {
      // Unboxing cast; it never meets a missing key, because the constructor always stores one.
      return (int) arguments.get("channel_chat_id");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenCompanionFormScreen that = (OpenCompanionFormScreen) object;
      // Key presence is compared before values, so two actions must have the same arguments set as
      // well as the same values.
      if (arguments.containsKey("channel_chat_id") != that.arguments.containsKey("channel_chat_id")) {
        return false;
      }
      if (getChannelChatId() != that.getChannelChatId()) {
        return false;
      }
      // Comparing action ids keeps apart actions that have the same arguments but different
      // destinations.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the id and the action id together with the multiplier 31: for channelChatId 5 the
      // first step gives 31*1+5 = 36, and the final result is 31*36 = 1116 plus the action id. It
      // reads the same fields as equals, so equal actions hash alike.
      int result = 1;
      result = 31 * result + getChannelChatId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenCompanionFormScreen(actionId=" + getActionId() + "){"
          + "channelChatId=" + getChannelChatId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; navigation uses it to pick the
      // destination.
      return R.id.open_companion_form_screen;
    }
  }

  /**
   * Carries a required title plus seven optional arguments; getArguments fills in a default for
   * each optional one the caller left unset.
   */
  public static class OpenContactCreationScreen implements NavDirections {
    /**
     * Holds only the arguments that were actually set; the getters return null for a key that is
     * absent.
     */
    private final HashMap arguments = new HashMap();

    private OpenContactCreationScreen(@NonNull String title) {
      // Checked at run time because @NonNull is only an annotation and does not stop a Java caller
      // from passing null.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public OpenContactCreationScreen setTitle(@NonNull String title) {
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("title", title);
        return this;
    }

    @NonNull
    public OpenContactCreationScreen setContactId(@Nullable String contactId) {
        // Putting null still creates the key, which matters for equals: a key set to null and a
        // key never set count as different, although both end up as null in the bundle.
        this.arguments.put("contact_id", contactId);
        return this;
    }

    @NonNull
    public OpenContactCreationScreen setAssetId(@Nullable String assetId) {
        this.arguments.put("asset_id", assetId);
        return this;
    }

    @NonNull
    public OpenContactCreationScreen setContactUri(@Nullable Uri contactUri) {
        this.arguments.put("contact_uri", contactUri);
        return this;
    }

    @NonNull
    public OpenContactCreationScreen setContactRecommendation(
        @Nullable ContactRecommendation contactRecommendation) {
        this.arguments.put("contact_recommendation", contactRecommendation);
        return this;
    }

    @NonNull
    public OpenContactCreationScreen setChannelChat(@Nullable ChannelChat channelChat) {
        this.arguments.put("channel_chat", channelChat);
        return this;
    }

    @NonNull
    public OpenContactCreationScreen setStatus(@Nullable String status) {
        this.arguments.put("status", status);
        return this;
    }

    @NonNull
    public OpenContactCreationScreen setRequestMode(@NonNull ContactCreateMode requestMode) {
        // request_mode rejects null in the same way as title, so the map never holds a null mode.
        if (requestMode == null) {
            throw new IllegalArgumentException("Argument \"request_mode\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("request_mode", requestMode);
        return this;
    }

    @Override
    public @NonNull Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, since the constructor stores the title.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("contact_id")) {
        String contactId = (String) arguments.get("contact_id");
        __result.putString("contact_id", contactId);
      } else {
        __result.putString("contact_id", null);
      }
      if (arguments.containsKey("asset_id")) {
        String assetId = (String) arguments.get("asset_id");
        __result.putString("asset_id", assetId);
      } else {
        __result.putString("asset_id", null);
      }
      if (arguments.containsKey("contact_uri")) {
        Uri contactUri = (Uri) arguments.get("contact_uri");
        // android.net.Uri implements Parcelable, so this test always passes and the value goes
        // through putParcelable, null included. The Serializable and exception branches only
        // matter for types that are not Parcelable.
        if (Parcelable.class.isAssignableFrom(Uri.class) || contactUri == null) {
          __result.putParcelable("contact_uri", (Parcelable) Parcelable.class.cast(contactUri));
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
          __result.putSerializable("contact_uri", (Serializable) Serializable.class.cast(contactUri));
        } else {
          throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset key is still written, with a null value.
        __result.putSerializable("contact_uri", null);
      }
      if (arguments.containsKey("contact_recommendation")) {
        ContactRecommendation contactRecommendation = (ContactRecommendation) arguments.get("contact_recommendation");
        // A null value always takes the Parcelable branch, because putParcelable accepts null. A
        // non-null value of a class that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException when the bundle is built, not when the setter is called.
        if (Parcelable.class.isAssignableFrom(ContactRecommendation.class) || contactRecommendation == null) {
          __result.putParcelable("contact_recommendation", (Parcelable) Parcelable.class.cast(contactRecommendation));
        } else if (Serializable.class.isAssignableFrom(ContactRecommendation.class)) {
          __result.putSerializable("contact_recommendation", (Serializable) Serializable.class.cast(contactRecommendation));
        } else {
          throw new UnsupportedOperationException(ContactRecommendation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("contact_recommendation", null);
      }
      if (arguments.containsKey("channel_chat")) {
        ChannelChat channelChat = (ChannelChat) arguments.get("channel_chat");
        if (Parcelable.class.isAssignableFrom(ChannelChat.class) || channelChat == null) {
          __result.putParcelable("channel_chat", (Parcelable) Parcelable.class.cast(channelChat));
        } else if (Serializable.class.isAssignableFrom(ChannelChat.class)) {
          __result.putSerializable("channel_chat", (Serializable) Serializable.class.cast(channelChat));
        } else {
          throw new UnsupportedOperationException(ChannelChat.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("channel_chat", null);
      }
      if (arguments.containsKey("status")) {
        String status = (String) arguments.get("status");
        __result.putString("status", status);
      } else {
        __result.putString("status", null);
      }
      if (arguments.containsKey("request_mode")) {
        ContactCreateMode requestMode = (ContactCreateMode) arguments.get("request_mode");
        if (Parcelable.class.isAssignableFrom(ContactCreateMode.class) || requestMode == null) {
          __result.putParcelable("request_mode", (Parcelable) Parcelable.class.cast(requestMode));
        } else if (Serializable.class.isAssignableFrom(ContactCreateMode.class)) {
          __result.putSerializable("request_mode", (Serializable) Serializable.class.cast(requestMode));
        } else {
          throw new UnsupportedOperationException(ContactCreateMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no mode was set, the bundle carries ContactCreateMode.CREATE as its default.
        __result.putSerializable("request_mode", ContactCreateMode.CREATE);
      }
      return __result;
    }

    @NonNull
    public String getTitle() {
      // Never null, because both the constructor and setTitle reject null.
      return (String) arguments.get("title");
    }

    @Nullable
    public String getContactId() {
      // This getter and the others below read the map directly, so a key that was never set gives
      // null.
      return (String) arguments.get("contact_id");
    }

    @Nullable
    public String getAssetId() {
      return (String) arguments.get("asset_id");
    }

    @Nullable
    public Uri getContactUri() {
      return (Uri) arguments.get("contact_uri");
    }

    @Nullable
    public ContactRecommendation getContactRecommendation() {
      return (ContactRecommendation) arguments.get("contact_recommendation");
    }

    @Nullable
    public ChannelChat getChannelChat() {
      return (ChannelChat) arguments.get("channel_chat");
    }

    @Nullable
    public String getStatus() {
      return (String) arguments.get("status");
    }

    @NonNull
    public ContactCreateMode getRequestMode() {
      return (ContactCreateMode) arguments.get("request_mode");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenContactCreationScreen that = (OpenContactCreationScreen) object;
      // Each argument is compared in two steps: first both actions must agree on whether the key
      // is present, then on its value.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // Null-safe comparison: two nulls match, a null and a non-null do not, and otherwise the
      // value's own equals decides.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
        return false;
      }
      if (getContactId() != null ? !getContactId().equals(that.getContactId()) : that.getContactId() != null) {
        return false;
      }
      if (arguments.containsKey("asset_id") != that.arguments.containsKey("asset_id")) {
        return false;
      }
      if (getAssetId() != null ? !getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) {
        return false;
      }
      if (arguments.containsKey("contact_uri") != that.arguments.containsKey("contact_uri")) {
        return false;
      }
      if (getContactUri() != null ? !getContactUri().equals(that.getContactUri()) : that.getContactUri() != null) {
        return false;
      }
      if (arguments.containsKey("contact_recommendation") != that.arguments.containsKey("contact_recommendation")) {
        return false;
      }
      if (getContactRecommendation() != null ? !getContactRecommendation().equals(that.getContactRecommendation()) : that.getContactRecommendation() != null) {
        return false;
      }
      if (arguments.containsKey("channel_chat") != that.arguments.containsKey("channel_chat")) {
        return false;
      }
      if (getChannelChat() != null ? !getChannelChat().equals(that.getChannelChat()) : that.getChannelChat() != null) {
        return false;
      }
      if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
        return false;
      }
      if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
        return false;
      }
      if (arguments.containsKey("request_mode") != that.arguments.containsKey("request_mode")) {
        return false;
      }
      if (getRequestMode() != null ? !getRequestMode().equals(that.getRequestMode()) : that.getRequestMode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null argument adds 0. For example, with only a title set, the title hash is the only
      // term that is not 0 until the action id is added.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
      result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
      result = 31 * result + (getContactUri() != null ? getContactUri().hashCode() : 0);
      result = 31 * result + (getContactRecommendation() != null ? getContactRecommendation().hashCode() : 0);
      result = 31 * result + (getChannelChat() != null ? getChannelChat().hashCode() : 0);
      result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
      result = 31 * result + (getRequestMode() != null ? getRequestMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset arguments print as "null".
      return "OpenContactCreationScreen(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", contactId=" + getContactId()
          + ", assetId=" + getAssetId()
          + ", contactUri=" + getContactUri()
          + ", contactRecommendation=" + getContactRecommendation()
          + ", channelChat=" + getChannelChat()
          + ", status=" + getStatus()
          + ", requestMode=" + getRequestMode()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id that links this action to the contact creation destination.
      return R.id.open_contact_creation_screen;
    }
  }

  /**
   * All four arguments are optional, and none is stored until its setter is called.
   */
  public static class OpenChannelChatDetailScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenChannelChatDetailScreen() {
    }

    @NonNull
    public OpenChannelChatDetailScreen setContactId(int contactId) {
        // Stored boxed; getContactId unboxes it, or returns 0 when it is absent.
        this.arguments.put("contact_id", contactId);
        return this;
    }

    @NonNull
    public OpenChannelChatDetailScreen setOrderId(@NonNull String orderId) {
        // order_id is optional but may not be null once set; a null throws
        // IllegalArgumentException.
        if (orderId == null) {
            throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("order_id", orderId);
        return this;
    }

    @NonNull
    public OpenChannelChatDetailScreen setSearchMessage(
        @Nullable SearchChatByMessagePreview searchMessage) {
        // Null is accepted, and it still creates the key, which counts for equals.
        this.arguments.put("search_message", searchMessage);
        return this;
    }

    @NonNull
    public OpenChannelChatDetailScreen setSelectedChannel(@Nullable ChatChannel selectedChannel) {
        this.arguments.put("selected_channel", selectedChannel);
        return this;
    }

    @Override
    public @NonNull Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contact_id")) {
        int contactId = (int) arguments.get("contact_id");
        __result.putInt("contact_id", contactId);
      } else {
        // An unset contact id is written as 0.
        __result.putInt("contact_id", 0);
      }
      if (arguments.containsKey("order_id")) {
        String orderId = (String) arguments.get("order_id");
        __result.putString("order_id", orderId);
      } else {
        // An unset order id is written as an empty string rather than null.
        __result.putString("order_id", "");
      }
      if (arguments.containsKey("search_message")) {
        SearchChatByMessagePreview searchMessage = (SearchChatByMessagePreview) arguments.get("search_message");
        // A null preview, or any value of a Parcelable class, goes through putParcelable. A
        // Serializable class falls back to putSerializable, and anything else throws when the
        // bundle is built.
        if (Parcelable.class.isAssignableFrom(SearchChatByMessagePreview.class) || searchMessage == null) {
          __result.putParcelable("search_message", (Parcelable) Parcelable.class.cast(searchMessage));
        } else if (Serializable.class.isAssignableFrom(SearchChatByMessagePreview.class)) {
          __result.putSerializable("search_message", (Serializable) Serializable.class.cast(searchMessage));
        } else {
          throw new UnsupportedOperationException(SearchChatByMessagePreview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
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
        // An unset channel is written as null.
        __result.putSerializable("selected_channel", null);
      }
      return __result;
    }

    public int getContactId() {
      // Returns the same default as the bundle: with no contact id set, both this getter and
      // getArguments give 0.
      return arguments.containsKey("contact_id") ? (int) arguments.get("contact_id") : 0;
    }

    @NonNull
    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    @Nullable
    public SearchChatByMessagePreview getSearchMessage() {
      return (SearchChatByMessagePreview) arguments.get("search_message");
    }

    @Nullable
    public ChatChannel getSelectedChannel() {
      return (ChatChannel) arguments.get("selected_channel");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenChannelChatDetailScreen that = (OpenChannelChatDetailScreen) object;
      // Because key presence is compared, an action whose contact id was set to 0 is not equal to
      // one where it was never set, even though both report 0 and build the same bundle.
      if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
        return false;
      }
      if (getContactId() != that.getContactId()) {
        return false;
      }
      if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("search_message") != that.arguments.containsKey("search_message")) {
        return false;
      }
      if (getSearchMessage() != null ? !getSearchMessage().equals(that.getSearchMessage()) : that.getSearchMessage() != null) {
        return false;
      }
      if (arguments.containsKey("selected_channel") != that.arguments.containsKey("selected_channel")) {
        return false;
      }
      if (getSelectedChannel() != null ? !getSelectedChannel().equals(that.getSelectedChannel()) : that.getSelectedChannel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The int id is added directly, and the object arguments add 0 when null. For example, with
      // contact id 7 and nothing else set, the running value is 31*1+7 = 38 before the next field
      // is folded in.
      result = 31 * result + getContactId();
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getSearchMessage() != null ? getSearchMessage().hashCode() : 0);
      result = 31 * result + (getSelectedChannel() != null ? getSelectedChannel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the values the getters return, so an unset contact id shows as 0 and unset objects
      // show as "null".
      return "OpenChannelChatDetailScreen(actionId=" + getActionId() + "){"
          + "contactId=" + getContactId()
          + ", orderId=" + getOrderId()
          + ", searchMessage=" + getSearchMessage()
          + ", selectedChannel=" + getSelectedChannel()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the action that opens the channel chat detail destination.
      return R.id.open_channel_chat_detail_screen;
    }
  }
}
