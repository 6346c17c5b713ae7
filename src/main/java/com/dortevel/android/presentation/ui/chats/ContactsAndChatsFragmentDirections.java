/*
 * Builds the navigation actions that lead away from the contacts-and-chats screen, each as a
 * NavDirections object that pairs an action id with a Bundle of arguments. Static factory methods
 * are the only way in. Actions without arguments, and graph-wide actions, are built directly or
 * forwarded to NavGraphDirections; the rest return a builder whose required values go through the
 * constructor and whose optional values go through chained setters. Each builder keeps its values
 * in a private map, and getArguments turns that map into a new Bundle, writing defaults for keys
 * that were never set. Navigation then reads getActionId and getArguments from the finished
 * object, while equals, hashCode and toString work on the same map so that directions can be
 * compared and logged.
 */
package com.dortevel.android.presentation.ui.chats;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.entities.contact.ChatChannel;
import com.dortevel.android.domain.entities.contact.Contact;
import com.dortevel.android.domain.entities.contact.ContactRecommendation;
import com.dortevel.android.domain.entities.contact.SearchChatByMessagePreview;
import com.dortevel.android.domain.entities.dialogue.channel.Channel;
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat;
import com.dortevel.android.domain.entities.ui.TaskData;
import com.dortevel.android.domain.enums.chat.ChatEmailFormActionMode;
import com.dortevel.android.domain.enums.contacts.ContactCreateMode;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static members, so every direction object comes from one of the factory methods below
 * and not from this class itself.
 */
public class ContactsAndChatsFragmentDirections {
  /**
   * The private constructor keeps callers from making instances; all use goes through the static
   * factories.
   */
  private ContactsAndChatsFragmentDirections() {
  }

  @NonNull
  public static OpenComposeEmail openComposeEmail() {
    // Starts with no arguments set, so until a setter runs, getArguments writes a null entry for
    // each of the three keys.
    return new OpenComposeEmail();
  }

  @NonNull
  public static OpenChat openChat() {
    // Returns an empty builder: contact_id falls back to 0 and order_id to its literal default
    // until the setters are called.
    return new OpenChat();
  }

  @NonNull
  public static NavDirections openContactRecommendationsScreen() {
    // ActionOnlyNavDirections carries the action id and an empty Bundle, which fits an action that
    // takes no arguments.
    return new ActionOnlyNavDirections(R.id.open_contact_recommendations_screen);
  }

  @NonNull
  public static OpenContactCreationScreen openContactCreationScreen(@NonNull String title) {
    // The title is required at creation because the constructor rejects null; every other argument
    // is optional and set afterwards.
    return new OpenContactCreationScreen(title);
  }

  @NonNull
  public static OpenFilterScreen openFilterScreen(@NonNull Channel[] chats) {
    // The array is stored as given, not copied, so changes to its elements made before
    // getArguments runs show up in the Bundle.
    return new OpenFilterScreen(chats);
  }

  @NonNull
  public static OpenContactEditScreen openContactEditScreen(@NonNull String title) {
    // Takes the same required title as openContactCreationScreen but builds an object bound to the
    // edit action id.
    return new OpenContactEditScreen(title);
  }

  @NonNull
  public static OpenTaskCreate openTaskCreate(@NonNull TaskData taskData) {
    // taskData is the only argument of this action and must be non-null, or the constructor
    // throws.
    return new OpenTaskCreate(taskData);
  }

  @NonNull
  public static NavDirections navGlobalToNavOrders() {
    // Global actions are forwarded to NavGraphDirections, so this screen triggers them with the
    // same ids and argument handling that the graph defines.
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
    // Returns the concrete type, not plain NavDirections, so the caller can still call that
    // class's setters on the result.
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @Nullable String workspaceId, @NonNull String fileId, @Nullable String fileName) {
    // Passes workspaceId, fileId and fileName through unchanged and in the same order; any checks
    // on them happen in NavGraphDirections.
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * All three arguments are optional. Each one can be unset, set to null, or set to a value, and
   * equals treats all three states as different.
   */
  public static class OpenComposeEmail implements NavDirections {
    /**
     * The map is keyed by the destination's argument names. A key's presence records that its
     * setter was called, even with null, and both getArguments and equals rely on that.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Only openComposeEmail creates this class, so every instance starts with an empty map.
     */
    private OpenComposeEmail() {
    }

    @NonNull
    public OpenComposeEmail setActionMode(@Nullable ChatEmailFormActionMode actionMode) {
      // A null actionMode is stored as a real entry, not removed, so the key counts as set from
      // now on.
      this.arguments.put("actionMode", actionMode);
      return this;
    }

    @NonNull
    public OpenComposeEmail setDefaultChannel(@Nullable Channel defaultChannel) {
      this.arguments.put("defaultChannel", defaultChannel);
      return this;
    }

    @NonNull
    public OpenComposeEmail setContact(@Nullable Contact contact) {
      this.arguments.put("contact", contact);
      return this;
    }

    /**
     * The map is a raw HashMap, so every read needs a cast; the annotation silences the unchecked
     * warnings from those casts.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call and only reads the map, so calling it more than once
      // gives Bundles with the same contents.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("actionMode")) {
        ChatEmailFormActionMode actionMode = (ChatEmailFormActionMode) arguments.get("actionMode");
        // The check is on the declared class, not on the runtime value, so the branch is fixed for
        // each type; a null value always takes the putParcelable branch, which records the key
        // with a null value.
        if (Parcelable.class.isAssignableFrom(ChatEmailFormActionMode.class) || actionMode == null) {
          __outBundle.putParcelable("actionMode", (Parcelable) Parcelable.class.cast(actionMode));
        } else if (Serializable.class.isAssignableFrom(ChatEmailFormActionMode.class)) {
          __outBundle.putSerializable("actionMode", (Serializable) Serializable.class.cast(actionMode));
        } else {
          // Reached only when the declared type is neither Parcelable nor Serializable; the
          // failure happens when the Bundle is built, not when the setter is called.
          throw new UnsupportedOperationException(ChatEmailFormActionMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset argument is still written, with a null value, so the destination always finds
        // the key present.
        __outBundle.putSerializable("actionMode", null);
      }
      if (arguments.containsKey("defaultChannel")) {
        Channel defaultChannel = (Channel) arguments.get("defaultChannel");
        // Channel is passed to putParcelableArray in OpenFilterScreen, which only compiles if
        // Channel is Parcelable, so this test is true and a defaultChannel always goes through
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(Channel.class) || defaultChannel == null) {
          __outBundle.putParcelable("defaultChannel", (Parcelable) Parcelable.class.cast(defaultChannel));
        } else if (Serializable.class.isAssignableFrom(Channel.class)) {
          __outBundle.putSerializable("defaultChannel", (Serializable) Serializable.class.cast(defaultChannel));
        } else {
          throw new UnsupportedOperationException(Channel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("defaultChannel", null);
      }
      if (arguments.containsKey("contact")) {
        Contact contact = (Contact) arguments.get("contact");
        if (Parcelable.class.isAssignableFrom(Contact.class) || contact == null) {
          __outBundle.putParcelable("contact", (Parcelable) Parcelable.class.cast(contact));
        } else if (Serializable.class.isAssignableFrom(Contact.class)) {
          __outBundle.putSerializable("contact", (Serializable) Serializable.class.cast(contact));
        } else {
          throw new UnsupportedOperationException(Contact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("contact", null);
      }
      return __outBundle;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ChatEmailFormActionMode getActionMode() {
      // Returns null both when actionMode was never set and when it was set to null; this getter
      // cannot tell the two apart, but equals can because it also checks key presence.
      return (ChatEmailFormActionMode) arguments.get("actionMode");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Channel getDefaultChannel() {
      return (Channel) arguments.get("defaultChannel");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Contact getContact() {
      return (Contact) arguments.get("contact");
    }

    @Override
    public int getActionId() {
      // This id names the action in the navigation graph; navigation finds the target destination
      // from it, not from this class.
      return R.id.openComposeEmail;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass is compared, not instanceof, so an object of another class, or of a subclass, is
      // never equal even if its arguments match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenComposeEmail that = (OpenComposeEmail) object;
      // Key presence is compared before the value, so a builder whose actionMode was never set
      // differs from one where setActionMode(null) was called, even though both getters return
      // null.
      if (arguments.containsKey("actionMode") != that.arguments.containsKey("actionMode")) {
        return false;
      }
      // Null-safe comparison: two nulls match, one null never matches, and otherwise the argument
      // type's own equals decides.
      if (getActionMode() != null ? !getActionMode().equals(that.getActionMode()) : that.getActionMode() != null) {
        return false;
      }
      if (arguments.containsKey("defaultChannel") != that.arguments.containsKey("defaultChannel")) {
        return false;
      }
      if (getDefaultChannel() != null ? !getDefaultChannel().equals(that.getDefaultChannel()) : that.getDefaultChannel() != null) {
        return false;
      }
      if (arguments.containsKey("contact") != that.arguments.containsKey("contact")) {
        return false;
      }
      if (getContact() != null ? !getContact().equals(that.getContact()) : that.getContact() != null) {
        return false;
      }
      // The action id is fixed for each class, so once getClass has matched, this check cannot
      // fail.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each value with multiplier 31, starting from 1, with nulls counting as 0. Key
      // presence is left out, so unset and null hash alike, which keeps equal objects at equal
      // hashes. With all three arguments null: 31, then 961, then 29791, and finally 923521 plus
      // the action id. Overflow simply wraps the int.
      int result = 1;
      result = 31 * result + (getActionMode() != null ? getActionMode().hashCode() : 0);
      result = 31 * result + (getDefaultChannel() != null ? getDefaultChannel().hashCode() : 0);
      result = 31 * result + (getContact() != null ? getContact().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Writes the action id and each getter's value, so an unset argument and a null argument
      // print the same way.
      return "OpenComposeEmail(actionId=" + getActionId() + "){"
          + "actionMode=" + getActionMode()
          + ", defaultChannel=" + getDefaultChannel()
          + ", contact=" + getContact()
          + "}";
    }
  }

  /**
   * Opens a chat. The id and order arguments have non-null defaults when unset; the search preview
   * and the selected channel stay nullable.
   */
  public static class OpenChat implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenChat() {
    }

    @NonNull
    public OpenChat setContactId(int contactId) {
      // The int is autoboxed into an Integer in the map; getArguments and getContactId unbox it
      // again.
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @NonNull
    public OpenChat setOrderId(@NonNull String orderId) {
      // The @NonNull annotation is not enforced at run time, so this explicit check turns a null
      // into an IllegalArgumentException that names the argument.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_id", orderId);
      return this;
    }

    @NonNull
    public OpenChat setSearchMessage(@Nullable SearchChatByMessagePreview searchMessage) {
      this.arguments.put("search_message", searchMessage);
      return this;
    }

    @NonNull
    public OpenChat setSelectedChannel(@Nullable ChatChannel selectedChannel) {
      this.arguments.put("selected_channel", selectedChannel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("contact_id")) {
        // The cast unboxes the stored Integer. The key only appears through setContactId, whose
        // primitive parameter cannot be null, so unboxing never meets a null here.
        int contactId = (int) arguments.get("contact_id");
        __outBundle.putInt("contact_id", contactId);
      } else {
        // An unset contact_id is written as 0, the same value getContactId returns, so the Bundle
        // and the getter agree.
        __outBundle.putInt("contact_id", 0);
      }
      if (arguments.containsKey("order_id")) {
        String orderId = (String) arguments.get("order_id");
        __outBundle.putString("order_id", orderId);
      } else {
        // When setOrderId was never called, the Bundle receives a fixed literal default instead of
        // leaving the key out.
        __outBundle.putString("order_id", "");
      }
      if (arguments.containsKey("search_message")) {
        SearchChatByMessagePreview searchMessage = (SearchChatByMessagePreview) arguments.get("search_message");
        // Same per-type choice as in OpenComposeEmail: a null searchMessage always goes through
        // putParcelable, and only a non-Parcelable, Serializable type uses putSerializable.
        if (Parcelable.class.isAssignableFrom(SearchChatByMessagePreview.class) || searchMessage == null) {
          __outBundle.putParcelable("search_message", (Parcelable) Parcelable.class.cast(searchMessage));
        } else if (Serializable.class.isAssignableFrom(SearchChatByMessagePreview.class)) {
          __outBundle.putSerializable("search_message", (Serializable) Serializable.class.cast(searchMessage));
        } else {
          throw new UnsupportedOperationException(SearchChatByMessagePreview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("search_message", null);
      }
      if (arguments.containsKey("selected_channel")) {
        ChatChannel selectedChannel = (ChatChannel) arguments.get("selected_channel");
        // Same branch choice for selected_channel; a type that is neither Parcelable nor
        // Serializable fails here, when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(ChatChannel.class) || selectedChannel == null) {
          __outBundle.putParcelable("selected_channel", (Parcelable) Parcelable.class.cast(selectedChannel));
        } else if (Serializable.class.isAssignableFrom(ChatChannel.class)) {
          __outBundle.putSerializable("selected_channel", (Serializable) Serializable.class.cast(selectedChannel));
        } else {
          throw new UnsupportedOperationException(ChatChannel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("selected_channel", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getContactId() {
      // Checks the key before unboxing, because unboxing the null from a missing key would throw;
      // so an unset id reads as 0.
      return arguments.containsKey("contact_id") ? (int) arguments.get("contact_id") : 0;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public SearchChatByMessagePreview getSearchMessage() {
      return (SearchChatByMessagePreview) arguments.get("search_message");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ChatChannel getSelectedChannel() {
      return (ChatChannel) arguments.get("selected_channel");
    }

    @Override
    public int getActionId() {
      // Bound to the openChat action id in the graph.
      return R.id.openChat;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenChat that = (OpenChat) object;
      if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
        return false;
      }
      // A primitive comparison. Presence was already checked above, so an id explicitly set to 0
      // differs from an unset id, even though both read as 0.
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
      // The contact id goes in directly as an int. For contactId 5 with everything else null: 36,
      // then 1116, then 34596, then 1072476, and finally 33246756 plus the action id.
      int result = 1;
      result = 31 * result + getContactId();
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getSearchMessage() != null ? getSearchMessage().hashCode() : 0);
      result = 31 * result + (getSelectedChannel() != null ? getSelectedChannel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints 0 for an unset contact id, so the output cannot show whether setContactId was
      // called.
      return "OpenChat(actionId=" + getActionId() + "){"
          + "contactId=" + getContactId()
          + ", orderId=" + getOrderId()
          + ", searchMessage=" + getSearchMessage()
          + ", selectedChannel=" + getSelectedChannel()
          + "}";
    }
  }

  /**
   * Opens contact creation. title is required, request_mode is non-null whenever set and falls
   * back to CREATE in the Bundle, and the other six arguments are optional and nullable.
   */
  public static class OpenContactCreationScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the title at construction, so the title key exists from the start and
     * nothing shown here can remove it.
     */
    private OpenContactCreationScreen(@NonNull String title) {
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
      // Here contact_id is a nullable String, unlike the int with the same key name in OpenChat.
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
      if (requestMode == null) {
        throw new IllegalArgumentException("Argument \"request_mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request_mode", requestMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // No fallback branch is needed: the constructor always stores the title, so this key is
      // always present.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("contact_id")) {
        String contactId = (String) arguments.get("contact_id");
        // String arguments go straight to putString, which stores a null value as-is.
        __outBundle.putString("contact_id", contactId);
      } else {
        __outBundle.putString("contact_id", null);
      }
      if (arguments.containsKey("asset_id")) {
        String assetId = (String) arguments.get("asset_id");
        __outBundle.putString("asset_id", assetId);
      } else {
        __outBundle.putString("asset_id", null);
      }
      if (arguments.containsKey("contact_uri")) {
        Uri contactUri = (Uri) arguments.get("contact_uri");
        // android.net.Uri implements Parcelable, so this test is always true and a contact Uri is
        // always stored with putParcelable.
        if (Parcelable.class.isAssignableFrom(Uri.class) || contactUri == null) {
          __outBundle.putParcelable("contact_uri", (Parcelable) Parcelable.class.cast(contactUri));
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
          __outBundle.putSerializable("contact_uri", (Serializable) Serializable.class.cast(contactUri));
        } else {
          throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("contact_uri", null);
      }
      if (arguments.containsKey("contact_recommendation")) {
        ContactRecommendation contactRecommendation = (ContactRecommendation) arguments.get("contact_recommendation");
        // Same per-type choice for the recommendation object: Parcelable or null goes to
        // putParcelable, otherwise Serializable goes to putSerializable, and anything else throws.
        if (Parcelable.class.isAssignableFrom(ContactRecommendation.class) || contactRecommendation == null) {
          __outBundle.putParcelable("contact_recommendation", (Parcelable) Parcelable.class.cast(contactRecommendation));
        } else if (Serializable.class.isAssignableFrom(ContactRecommendation.class)) {
          __outBundle.putSerializable("contact_recommendation", (Serializable) Serializable.class.cast(contactRecommendation));
        } else {
          throw new UnsupportedOperationException(ContactRecommendation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("contact_recommendation", null);
      }
      if (arguments.containsKey("channel_chat")) {
        ChannelChat channelChat = (ChannelChat) arguments.get("channel_chat");
        if (Parcelable.class.isAssignableFrom(ChannelChat.class) || channelChat == null) {
          __outBundle.putParcelable("channel_chat", (Parcelable) Parcelable.class.cast(channelChat));
        } else if (Serializable.class.isAssignableFrom(ChannelChat.class)) {
          __outBundle.putSerializable("channel_chat", (Serializable) Serializable.class.cast(channelChat));
        } else {
          throw new UnsupportedOperationException(ChannelChat.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("channel_chat", null);
      }
      if (arguments.containsKey("status")) {
        String status = (String) arguments.get("status");
        __outBundle.putString("status", status);
      } else {
        __outBundle.putString("status", null);
      }
      if (arguments.containsKey("request_mode")) {
        ContactCreateMode requestMode = (ContactCreateMode) arguments.get("request_mode");
        // If ContactCreateMode is not Parcelable, a non-null mode goes through putSerializable; a
        // null cannot reach this point because setRequestMode rejects it.
        if (Parcelable.class.isAssignableFrom(ContactCreateMode.class) || requestMode == null) {
          __outBundle.putParcelable("request_mode", (Parcelable) Parcelable.class.cast(requestMode));
        } else if (Serializable.class.isAssignableFrom(ContactCreateMode.class)) {
          __outBundle.putSerializable("request_mode", (Serializable) Serializable.class.cast(requestMode));
        } else {
          throw new UnsupportedOperationException(ContactCreateMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The CREATE default exists only in the Bundle. getRequestMode, equals and hashCode read
        // the map, where the key stays absent until setRequestMode is called.
        __outBundle.putSerializable("request_mode", ContactCreateMode.CREATE);
      }
      return __outBundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTitle() {
      // Always non-null, because both the constructor and setTitle reject null.
      return (String) arguments.get("title");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getContactId() {
      return (String) arguments.get("contact_id");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getAssetId() {
      return (String) arguments.get("asset_id");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Uri getContactUri() {
      return (Uri) arguments.get("contact_uri");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ContactRecommendation getContactRecommendation() {
      return (ContactRecommendation) arguments.get("contact_recommendation");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ChannelChat getChannelChat() {
      return (ChannelChat) arguments.get("channel_chat");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getStatus() {
      return (String) arguments.get("status");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ContactCreateMode getRequestMode() {
      return (ContactCreateMode) arguments.get("request_mode");
    }

    @Override
    public int getActionId() {
      // The only difference from OpenContactEditScreen, which carries the same arguments under the
      // edit action id.
      return R.id.open_contact_creation_screen;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Walks the eight arguments in declaration order, checking key presence and then value for
      // each, and stops at the first mismatch.
      OpenContactCreationScreen that = (OpenContactCreationScreen) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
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
      // Compares only what was set explicitly: an unset mode and a mode set to CREATE are not
      // equal, even though both produce CREATE in the Bundle.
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
      // Same fold as the other classes, over eight values plus the action id; key presence plays
      // no part, so unset and null arguments hash alike.
      int result = 1;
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
      // Prints the map's values, so an unset request mode shows as null here even though the
      // Bundle carries CREATE.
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
  }

  /**
   * Holds the same arguments, checks and defaults as OpenContactCreationScreen, but under the edit
   * action id. Because equals compares classes, it is never equal to a creation direction with the
   * same arguments.
   */
  public static class OpenContactEditScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The title rule is the same as for creation: checked here and stored, so the key is present
     * for the object's whole life.
     */
    private OpenContactEditScreen(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public OpenContactEditScreen setTitle(@NonNull String title) {
      // Reassigning also rejects null, which keeps the title entry non-null.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public OpenContactEditScreen setContactId(@Nullable String contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @NonNull
    public OpenContactEditScreen setAssetId(@Nullable String assetId) {
      this.arguments.put("asset_id", assetId);
      return this;
    }

    @NonNull
    public OpenContactEditScreen setContactUri(@Nullable Uri contactUri) {
      this.arguments.put("contact_uri", contactUri);
      return this;
    }

    @NonNull
    public OpenContactEditScreen setContactRecommendation(
        @Nullable ContactRecommendation contactRecommendation) {
      this.arguments.put("contact_recommendation", contactRecommendation);
      return this;
    }

    @NonNull
    public OpenContactEditScreen setChannelChat(@Nullable ChannelChat channelChat) {
      this.arguments.put("channel_chat", channelChat);
      return this;
    }

    @NonNull
    public OpenContactEditScreen setStatus(@Nullable String status) {
      this.arguments.put("status", status);
      return this;
    }

    @NonNull
    public OpenContactEditScreen setRequestMode(@NonNull ContactCreateMode requestMode) {
      if (requestMode == null) {
        throw new IllegalArgumentException("Argument \"request_mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request_mode", requestMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always present, because the constructor stored it, so no else branch is required.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("contact_id")) {
        String contactId = (String) arguments.get("contact_id");
        __outBundle.putString("contact_id", contactId);
      } else {
        __outBundle.putString("contact_id", null);
      }
      if (arguments.containsKey("asset_id")) {
        String assetId = (String) arguments.get("asset_id");
        __outBundle.putString("asset_id", assetId);
      } else {
        __outBundle.putString("asset_id", null);
      }
      if (arguments.containsKey("contact_uri")) {
        Uri contactUri = (Uri) arguments.get("contact_uri");
        // Always true for android.net.Uri, which is Parcelable, so the Uri is stored with
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(Uri.class) || contactUri == null) {
          __outBundle.putParcelable("contact_uri", (Parcelable) Parcelable.class.cast(contactUri));
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
          __outBundle.putSerializable("contact_uri", (Serializable) Serializable.class.cast(contactUri));
        } else {
          throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("contact_uri", null);
      }
      if (arguments.containsKey("contact_recommendation")) {
        ContactRecommendation contactRecommendation = (ContactRecommendation) arguments.get("contact_recommendation");
        if (Parcelable.class.isAssignableFrom(ContactRecommendation.class) || contactRecommendation == null) {
          __outBundle.putParcelable("contact_recommendation", (Parcelable) Parcelable.class.cast(contactRecommendation));
        } else if (Serializable.class.isAssignableFrom(ContactRecommendation.class)) {
          __outBundle.putSerializable("contact_recommendation", (Serializable) Serializable.class.cast(contactRecommendation));
        } else {
          throw new UnsupportedOperationException(ContactRecommendation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("contact_recommendation", null);
      }
      if (arguments.containsKey("channel_chat")) {
        ChannelChat channelChat = (ChannelChat) arguments.get("channel_chat");
        if (Parcelable.class.isAssignableFrom(ChannelChat.class) || channelChat == null) {
          __outBundle.putParcelable("channel_chat", (Parcelable) Parcelable.class.cast(channelChat));
        } else if (Serializable.class.isAssignableFrom(ChannelChat.class)) {
          __outBundle.putSerializable("channel_chat", (Serializable) Serializable.class.cast(channelChat));
        } else {
          throw new UnsupportedOperationException(ChannelChat.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("channel_chat", null);
      }
      if (arguments.containsKey("status")) {
        String status = (String) arguments.get("status");
        __outBundle.putString("status", status);
      } else {
        __outBundle.putString("status", null);
      }
      if (arguments.containsKey("request_mode")) {
        ContactCreateMode requestMode = (ContactCreateMode) arguments.get("request_mode");
        if (Parcelable.class.isAssignableFrom(ContactCreateMode.class) || requestMode == null) {
          __outBundle.putParcelable("request_mode", (Parcelable) Parcelable.class.cast(requestMode));
        } else if (Serializable.class.isAssignableFrom(ContactCreateMode.class)) {
          __outBundle.putSerializable("request_mode", (Serializable) Serializable.class.cast(requestMode));
        } else {
          throw new UnsupportedOperationException(ContactCreateMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The same CREATE fallback as for the creation action, applied only when writing the
        // Bundle.
        __outBundle.putSerializable("request_mode", ContactCreateMode.CREATE);
      }
      return __outBundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getContactId() {
      return (String) arguments.get("contact_id");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getAssetId() {
      return (String) arguments.get("asset_id");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Uri getContactUri() {
      return (Uri) arguments.get("contact_uri");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ContactRecommendation getContactRecommendation() {
      return (ContactRecommendation) arguments.get("contact_recommendation");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ChannelChat getChannelChat() {
      return (ChannelChat) arguments.get("channel_chat");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getStatus() {
      return (String) arguments.get("status");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ContactCreateMode getRequestMode() {
      return (ContactCreateMode) arguments.get("request_mode");
    }

    @Override
    public int getActionId() {
      // Bound to the edit action id; the destination and its argument types come from the graph
      // entry with this id.
      return R.id.open_contact_edit_screen;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Compares the eight arguments in the same order as the creation class, each by presence
      // first and then by value.
      OpenContactEditScreen that = (OpenContactEditScreen) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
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
      // For an object holding only a title with hash t and nothing else set: 31 + t, then
      // multiplied by 31 six more times with 0 added each time, then multiplied by 31 once more
      // with the action id added.
      int result = 1;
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
      return "OpenContactEditScreen(actionId=" + getActionId() + "){"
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
  }

  /**
   * Opens the filter screen with one required array of channels and no optional arguments.
   */
  public static class OpenFilterScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null array; an empty array is accepted and passed on as-is.
     */
    private OpenFilterScreen(@NonNull Channel[] chats) {
      if (chats == null) {
        throw new IllegalArgumentException("Argument \"chats\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chats", chats);
    }

    @NonNull
    public OpenFilterScreen setChats(@NonNull Channel[] chats) {
      if (chats == null) {
        throw new IllegalArgumentException("Argument \"chats\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chats", chats);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true, because the constructor stores the array.
      if (arguments.containsKey("chats")) {
        Channel[] chats = (Channel[]) arguments.get("chats");
        // Passing Channel[] where Parcelable[] is expected compiles only because Channel is
        // Parcelable; array covariance lets the array go in without conversion.
        __outBundle.putParcelableArray("chats", chats);
      }
      return __outBundle;
    }

    @NonNull
    public Channel[] getChats() {
      // Returns the stored array itself, so writing into the result changes what later calls to
      // getArguments put into the Bundle.
      return (Channel[]) arguments.get("chats");
    }

    @Override
    public int getActionId() {
      return R.id.open_filter_screen;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenFilterScreen that = (OpenFilterScreen) object;
      if (arguments.containsKey("chats") != that.arguments.containsKey("chats")) {
        return false;
      }
      if (getChats() != null ? !getChats().equals(that.getChats()) : that.getChats() != null) {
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
      // Arrays.hashCode folds the element hashes, giving 1 for an empty array. With an empty array
      // the result is 31 + 1 = 32, then 992 plus the action id.
      result = 31 * result + Arrays.hashCode(getChats());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array is printed with Object's toString, which shows its type and identity hash, not
      // its elements.
      return "OpenFilterScreen(actionId=" + getActionId() + "){"
          + "chats=" + getChats()
          + "}";
    }
  }

  /**
   * Opens task creation with one required TaskData and nothing else.
   */
  public static class OpenTaskCreate implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenTaskCreate(@NonNull TaskData taskData) {
      // The null check at construction means the taskData key is present and non-null for the
      // object's whole life.
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskData", taskData);
    }

    @NonNull
    public OpenTaskCreate setTaskData(@NonNull TaskData taskData) {
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskData", taskData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always present thanks to the constructor, so there is no default branch.
      if (arguments.containsKey("taskData")) {
        TaskData taskData = (TaskData) arguments.get("taskData");
        // Chooses putParcelable when TaskData is Parcelable, otherwise putSerializable, and throws
        // if it is neither; since taskData is never null here, the choice depends on the type
        // alone.
        if (Parcelable.class.isAssignableFrom(TaskData.class) || taskData == null) {
          __outBundle.putParcelable("taskData", (Parcelable) Parcelable.class.cast(taskData));
        } else if (Serializable.class.isAssignableFrom(TaskData.class)) {
          __outBundle.putSerializable("taskData", (Serializable) Serializable.class.cast(taskData));
        } else {
          throw new UnsupportedOperationException(TaskData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TaskData getTaskData() {
      // Never null, because both entry points reject null.
      return (TaskData) arguments.get("taskData");
    }

    @Override
    public int getActionId() {
      return R.id.open_task_create;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenTaskCreate that = (OpenTaskCreate) object;
      if (arguments.containsKey("taskData") != that.arguments.containsKey("taskData")) {
        return false;
      }
      // The comparison is delegated to TaskData's equals, so two directions count as equal only
      // when that type considers their task data equal.
      if (getTaskData() != null ? !getTaskData().equals(that.getTaskData()) : that.getTaskData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For a taskData whose hash is 5 and an action id A: 31 + 5 = 36, then 1116 + A.
      int result = 1;
      result = 31 * result + (getTaskData() != null ? getTaskData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the task data through its own toString.
      return "OpenTaskCreate(actionId=" + getActionId() + "){"
          + "taskData=" + getTaskData()
          + "}";
    }
  }
}
