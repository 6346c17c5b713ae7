/*
 * Builds the navigation actions that lead away from the channel chat detail screen, each as a
 * NavDirections object that pairs a destination action id with its argument Bundle. The static
 * factories at the top either construct one of the nested direction classes, passing any required
 * arguments, or delegate to NavGraphDirections for app-wide global actions. Each nested class
 * keeps its arguments in a private HashMap keyed by the Bundle key, fills it through the
 * constructor (for required values) and fluent setters, and converts it to a Bundle only when
 * getArguments is called. Callers set everything before handing the object to navigation, since
 * the Bundle reflects the map at that moment. equals, hashCode and toString read the same map, so
 * directions with the same action id, the same keys present and equal values compare equal.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.entities.assets.Asset;
import com.dortevel.android.domain.entities.contact.Contact;
import com.dortevel.android.domain.entities.contact.ContactRecommendation;
import com.dortevel.android.domain.entities.dialogue.channel.Channel;
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat;
import com.dortevel.android.domain.entities.ui.TaskData;
import com.dortevel.android.domain.enums.chat.ChatEmailFormActionMode;
import com.dortevel.android.domain.enums.contacts.ContactCreateMode;
import com.dortevel.android.domain.enums.orders.CreateEntityType;
import com.dortevel.android.domain.enums.orders.OrderType;
import com.dortevel.android.domain.enums.orders.RequestMode;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factory methods. The nested types it returns are the only way to get these
 * directions, because every nested constructor is private.
 */
public class ChannelChatDetailFragmentDirections {
  /**
   * Private so the class cannot be instantiated; it serves purely as a namespace for the factories
   * below.
   */
  private ChannelChatDetailFragmentDirections() {
  }

  /**
   * Starts the contact detail action. contactId is its only argument and is stored at once, so
   * getContactId and the Bundle key contact_id are always populated.
   */
  public static OpenContactDetailScreen openContactDetailScreen(int contactId) {
    return new OpenContactDetailScreen(contactId);
  }

  /**
   * All three compose-email arguments are optional, so no parameters are needed here. Any left
   * unset still appear in the Bundle as null values under their keys.
   */
  public static OpenComposeEmail openComposeEmail() {
    return new OpenComposeEmail();
  }

  /**
   * channelChatId is the sole, required argument of the companion detail action and lands in the
   * Bundle as an int under channel_chat_id.
   */
  public static OpenCompanionDetailScreen openCompanionDetailScreen(int channelChatId) {
    return new OpenCompanionDetailScreen(channelChatId);
  }

  /**
   * channelId is the sole, required argument of the channel detail action, stored under
   * channel_id.
   */
  public static OpenChannelDetailScreen openChannelDetailScreen(int channelId) {
    return new OpenChannelDetailScreen(channelId);
  }

  /**
   * Needs no required arguments. The four optional ones (channel_chat, asset, contact_id,
   * contact_full_name) are filled through setters on the returned object, and unset ones go into
   * the Bundle as null.
   */
  public static OpenOrderCreateScreen openOrderCreateScreen() {
    return new OpenOrderCreateScreen();
  }

  public static OpenOrderLeadCreateScreen openOrderLeadCreateScreen(String title,
      @NonNull RequestMode requestMode) {
    return new OpenOrderLeadCreateScreen(title, requestMode);
  }

  /**
   * taskData is mandatory. A null argument fails immediately with IllegalArgumentException rather
   * than later, when the Bundle is built.
   */
  public static OpenTaskCreateScreen openTaskCreateScreen(@NonNull TaskData taskData) {
    return new OpenTaskCreateScreen(taskData);
  }

  /**
   * title is required and checked for null in the constructor. The remaining contact fields,
   * including request_mode, are optional setters.
   */
  public static OpenContactCreationScreen openContactCreationScreen(String title) {
    return new OpenContactCreationScreen(title);
  }

  /**
   * The verify-company action has one optional int argument, sub_title, which falls back to a
   * string resource id when never set.
   */
  public static OpenVerifyCompany openVerifyCompany() {
    return new OpenVerifyCompany();
  }

  /**
   * Has the same argument set as the contact creation action but is bound to a different action
   * id, so the two lead to different destinations with identically shaped Bundles.
   */
  public static OpenContactEditScreen openContactEditScreen(String title) {
    return new OpenContactEditScreen(title);
  }

  /**
   * The navGlobal methods expose app-wide actions from NavGraphDirections so this screen can reach
   * them through the same class. They add no arguments of their own and return whatever
   * NavGraphDirections builds.
   */
  public static NavDirections navGlobalToNavOrders() {
    return NavGraphDirections.navGlobalToNavOrders();
  }

  public static NavDirections navGlobalToNavCreateContact() {
    return NavGraphDirections.navGlobalToNavCreateContact();
  }

  public static NavDirections navGlobalToNavNotifications() {
    return NavGraphDirections.navGlobalToNavNotifications();
  }

  public static NavDirections navGlobalToDashboard() {
    return NavGraphDirections.navGlobalToDashboard();
  }

  /**
   * Returns the concrete NavGraphDirections type rather than plain NavDirections, which keeps that
   * type's own setters reachable for the caller.
   */
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * The three string arguments pass straight through to NavGraphDirections; any checking of them
   * happens there, not here.
   */
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      String workspaceId, String fileId, String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Direction to the contact detail destination, carrying a single int argument.
   */
  public static class OpenContactDetailScreen implements NavDirections {
    /**
     * Raw map from Bundle key to value. Whether a key is present matters apart from its value:
     * equals compares key presence, and getArguments writes a default or nothing for absent keys.
     */
    private final HashMap arguments = new HashMap();

    private OpenContactDetailScreen(int contactId) {
      // The int is autoboxed to Integer on insertion; getArguments and getContactId unbox it
      // again.
      this.arguments.put("contact_id", contactId);
    }

    /**
     * Overwrites the value set by the constructor and returns this, so calls can be chained before
     * navigation.
     */
    public OpenContactDetailScreen setContactId(int contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    /**
     * Identifies the navigation action in the graph; the navigation component resolves it to the
     * target destination.
     */
    @Override
    public int getActionId() {
      return R.id.open_contact_detail_screen;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so later setter calls show up the next time
      // arguments are requested, and Bundles handed out earlier are not changed.
      Bundle __result = new Bundle();
      // The key is always present here because the constructor puts it, so contact_id always
      // reaches the Bundle.
      if (arguments.containsKey("contact_id")) {
        int contactId = (Integer) arguments.get("contact_id");
        __result.putInt("contact_id", contactId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getContactId() {
      // Unboxes the stored Integer. The constructor always stores a value and the setter takes a
      // primitive, so the entry is never null and the unboxing cannot throw.
      return (int) arguments.get("contact_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenContactDetailScreen that = (OpenContactDetailScreen) object;
      // Key presence is compared before values. In this class both sides always hold contact_id,
      // so in practice equality rests on the id and the action id.
      if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
        return false;
      }
      if (getContactId() != that.getContactId()) {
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
      // Combines fields with the usual 31 multiplier. For contactId 5 the first step gives 31 * 1
      // + 5 = 36, and the next gives 36 * 31 = 1116 plus the action id; int overflow simply wraps.
      result = 31 * result + getContactId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the contact id, read through the getters rather than from a
      // Bundle.
      return "OpenContactDetailScreen(actionId=" + getActionId() + "){"
          + "contactId=" + getContactId()
          + "}";
    }
  }

  /**
   * Direction to the email compose destination. The action mode, default channel and contact are
   * all optional object arguments.
   */
  public static class OpenComposeEmail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenComposeEmail() {
    }

    /**
     * Stores the mode as given, including null; a null mode later travels as a Parcelable null in
     * the Bundle.
     */
    public OpenComposeEmail setActionMode(ChatEmailFormActionMode actionMode) {
      this.arguments.put("actionMode", actionMode);
      return this;
    }

    /**
     * Stores the channel as given, with no null check, since the argument is optional.
     */
    public OpenComposeEmail setDefaultChannel(Channel defaultChannel) {
      this.arguments.put("defaultChannel", defaultChannel);
      return this;
    }

    public OpenComposeEmail setContact(Contact contact) {
      this.arguments.put("contact", contact);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.open_compose_email;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each object argument goes through the same three-way choice. It is written as Parcelable
      // when the declared type implements Parcelable and as Serializable otherwise.
      // UnsupportedOperationException is thrown only if the type is neither and the value is
      // non-null. The test uses the declared class, not the runtime class, so it gives the same
      // answer for every value.
      if (arguments.containsKey("actionMode")) {
        ChatEmailFormActionMode actionMode = (ChatEmailFormActionMode) arguments.get("actionMode");
        // A null value takes the Parcelable branch whatever the type, because casting null never
        // fails and a null Parcelable is stored as a plain null.
        if (Parcelable.class.isAssignableFrom(ChatEmailFormActionMode.class) || actionMode == null) {
          __result.putParcelable("actionMode", Parcelable.class.cast(actionMode));
        } else if (Serializable.class.isAssignableFrom(ChatEmailFormActionMode.class)) {
          __result.putSerializable("actionMode", Serializable.class.cast(actionMode));
        } else {
          // Thrown when getArguments runs, typically during navigation, not at the moment
          // setActionMode stored the value.
          throw new UnsupportedOperationException(ChatEmailFormActionMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Even an unset argument is written, as a null, so the receiving screen always finds the
        // actionMode key and gets null rather than a missing entry.
        __result.putSerializable("actionMode", null);
      }
      if (arguments.containsKey("defaultChannel")) {
        Channel defaultChannel = (Channel) arguments.get("defaultChannel");
        if (Parcelable.class.isAssignableFrom(Channel.class) || defaultChannel == null) {
          __result.putParcelable("defaultChannel", Parcelable.class.cast(defaultChannel));
        } else if (Serializable.class.isAssignableFrom(Channel.class)) {
          __result.putSerializable("defaultChannel", Serializable.class.cast(defaultChannel));
        } else {
          throw new UnsupportedOperationException(Channel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // As with actionMode, an absent defaultChannel becomes an explicit null entry.
        __result.putSerializable("defaultChannel", null);
      }
      if (arguments.containsKey("contact")) {
        Contact contact = (Contact) arguments.get("contact");
        if (Parcelable.class.isAssignableFrom(Contact.class) || contact == null) {
          __result.putParcelable("contact", Parcelable.class.cast(contact));
        } else if (Serializable.class.isAssignableFrom(Contact.class)) {
          __result.putSerializable("contact", Serializable.class.cast(contact));
        } else {
          throw new UnsupportedOperationException(Contact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An absent contact is written as null, so all three keys are present in every Bundle this
        // class produces.
        __result.putSerializable("contact", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public ChatEmailFormActionMode getActionMode() {
      // Returns null both when actionMode was never set and when it was set to null; only equals
      // tells the two apart, through containsKey.
      return (ChatEmailFormActionMode) arguments.get("actionMode");
    }

    @SuppressWarnings("unchecked")
    public Channel getDefaultChannel() {
      return (Channel) arguments.get("defaultChannel");
    }

    @SuppressWarnings("unchecked")
    public Contact getContact() {
      return (Contact) arguments.get("contact");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenComposeEmail that = (OpenComposeEmail) object;
      // An instance on which setActionMode(null) was called differs from one where it was never
      // called, even though both Bundles carry null for actionMode.
      if (arguments.containsKey("actionMode") != that.arguments.containsKey("actionMode")) {
        return false;
      }
      // Null-safe comparison: two nulls match, a null and a value do not, and otherwise the
      // argument type's own equals decides.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null argument contributes 0, matching the null handling in equals, so equal instances
      // hash alike.
      result = 31 * result + (getActionMode() != null ? getActionMode().hashCode() : 0);
      result = 31 * result + (getDefaultChannel() != null ? getDefaultChannel().hashCode() : 0);
      result = 31 * result + (getContact() != null ? getContact().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenComposeEmail(actionId=" + getActionId() + "){"
          + "actionMode=" + getActionMode()
          + ", defaultChannel=" + getDefaultChannel()
          + ", contact=" + getContact()
          + "}";
    }
  }

  /**
   * Direction to the companion detail destination, keyed by a chat id. It works like the contact
   * detail direction but uses the channel_chat_id key.
   */
  public static class OpenCompanionDetailScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenCompanionDetailScreen(int channelChatId) {
      this.arguments.put("channel_chat_id", channelChatId);
    }

    public OpenCompanionDetailScreen setChannelChatId(int channelChatId) {
      this.arguments.put("channel_chat_id", channelChatId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.open_companion_detail_screen;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("channel_chat_id")) {
        // The stored Integer is unboxed and written with putInt, so the receiver must read
        // channel_chat_id as an int.
        int channelChatId = (Integer) arguments.get("channel_chat_id");
        __result.putInt("channel_chat_id", channelChatId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getChannelChatId() {
      // Never null, for the same reason as in the contact detail direction: the constructor always
      // stores the id.
      return (int) arguments.get("channel_chat_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenCompanionDetailScreen that = (OpenCompanionDetailScreen) object;
      // Both instances always contain channel_chat_id, so this presence test always passes and the
      // id comparison below decides.
      if (arguments.containsKey("channel_chat_id") != that.arguments.containsKey("channel_chat_id")) {
        return false;
      }
      if (getChannelChatId() != that.getChannelChatId()) {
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
      // For channelChatId 2 the running value is 31 * 1 + 2 = 33, then 33 * 31 = 1023 plus the
      // action id.
      result = 31 * result + getChannelChatId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenCompanionDetailScreen(actionId=" + getActionId() + "){"
          + "channelChatId=" + getChannelChatId()
          + "}";
    }
  }

  /**
   * Direction to the channel detail destination, with one required int, channel_id.
   */
  public static class OpenChannelDetailScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenChannelDetailScreen(int channelId) {
      this.arguments.put("channel_id", channelId);
    }

    public OpenChannelDetailScreen setChannelId(int channelId) {
      this.arguments.put("channel_id", channelId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.open_channel_detail_screen;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("channel_id")) {
        // Unboxing cannot fail here: the constructor guarantees channel_id is present and
        // non-null.
        int channelId = (Integer) arguments.get("channel_id");
        __result.putInt("channel_id", channelId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getChannelId() {
      return (int) arguments.get("channel_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenChannelDetailScreen that = (OpenChannelDetailScreen) object;
      if (arguments.containsKey("channel_id") != that.arguments.containsKey("channel_id")) {
        return false;
      }
      if (getChannelId() != that.getChannelId()) {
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
      result = 31 * result + getChannelId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenChannelDetailScreen(actionId=" + getActionId() + "){"
          + "channelId=" + getChannelId()
          + "}";
    }
  }

  /**
   * Direction to the order creation destination. Every argument is optional, and unset values
   * travel as nulls.
   */
  public static class OpenOrderCreateScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenOrderCreateScreen() {
    }

    /**
     * channel_chat is a String in this direction, whereas the contact creation and edit directions
     * store a ChannelChat object under the same key. The type the receiver expects depends on the
     * destination.
     */
    public OpenOrderCreateScreen setChannelChat(String channelChat) {
      this.arguments.put("channel_chat", channelChat);
      return this;
    }

    public OpenOrderCreateScreen setAsset(Asset asset) {
      this.arguments.put("asset", asset);
      return this;
    }

    /**
     * contact_id is a String here, unlike the int contact_id of the contact detail direction.
     */
    public OpenOrderCreateScreen setContactId(String contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    public OpenOrderCreateScreen setContactFullName(String contactFullName) {
      this.arguments.put("contact_full_name", contactFullName);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.open_order_create_screen;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // String arguments skip the Parcelable/Serializable test and go straight to putString.
      // Absent ones are written as null, so the key is always present.
      if (arguments.containsKey("channel_chat")) {
        String channelChat = (String) arguments.get("channel_chat");
        __result.putString("channel_chat", channelChat);
      } else {
        __result.putString("channel_chat", null);
      }
      if (arguments.containsKey("asset")) {
        Asset asset = (Asset) arguments.get("asset");
        // Asset goes through the declared-type check described for the compose-email direction; a
        // null asset is stored via putParcelable.
        if (Parcelable.class.isAssignableFrom(Asset.class) || asset == null) {
          __result.putParcelable("asset", Parcelable.class.cast(asset));
        } else if (Serializable.class.isAssignableFrom(Asset.class)) {
          __result.putSerializable("asset", Serializable.class.cast(asset));
        } else {
          throw new UnsupportedOperationException(Asset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An absent asset is still written as a null entry.
        __result.putSerializable("asset", null);
      }
      if (arguments.containsKey("contact_id")) {
        String contactId = (String) arguments.get("contact_id");
        __result.putString("contact_id", contactId);
      } else {
        __result.putString("contact_id", null);
      }
      if (arguments.containsKey("contact_full_name")) {
        String contactFullName = (String) arguments.get("contact_full_name");
        __result.putString("contact_full_name", contactFullName);
      } else {
        __result.putString("contact_full_name", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getChannelChat() {
      return (String) arguments.get("channel_chat");
    }

    @SuppressWarnings("unchecked")
    public Asset getAsset() {
      return (Asset) arguments.get("asset");
    }

    @SuppressWarnings("unchecked")
    public String getContactId() {
      return (String) arguments.get("contact_id");
    }

    @SuppressWarnings("unchecked")
    public String getContactFullName() {
      return (String) arguments.get("contact_full_name");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenOrderCreateScreen that = (OpenOrderCreateScreen) object;
      if (arguments.containsKey("channel_chat") != that.arguments.containsKey("channel_chat")) {
        return false;
      }
      // Each optional field is compared in two steps: key presence first, then a null-safe equals
      // on the value.
      if (getChannelChat() != null ? !getChannelChat().equals(that.getChannelChat()) : that.getChannelChat() != null) {
        return false;
      }
      if (arguments.containsKey("asset") != that.arguments.containsKey("asset")) {
        return false;
      }
      if (getAsset() != null ? !getAsset().equals(that.getAsset()) : that.getAsset() != null) {
        return false;
      }
      if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
        return false;
      }
      if (getContactId() != null ? !getContactId().equals(that.getContactId()) : that.getContactId() != null) {
        return false;
      }
      if (arguments.containsKey("contact_full_name") != that.arguments.containsKey("contact_full_name")) {
        return false;
      }
      if (getContactFullName() != null ? !getContactFullName().equals(that.getContactFullName()) : that.getContactFullName() != null) {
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
      // Field order here matches the order in equals and getArguments. Reordering would change the
      // hash values but not which instances are equal.
      result = 31 * result + (getChannelChat() != null ? getChannelChat().hashCode() : 0);
      result = 31 * result + (getAsset() != null ? getAsset().hashCode() : 0);
      result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
      result = 31 * result + (getContactFullName() != null ? getContactFullName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenOrderCreateScreen(actionId=" + getActionId() + "){"
          + "channelChat=" + getChannelChat()
          + ", asset=" + getAsset()
          + ", contactId=" + getContactId()
          + ", contactFullName=" + getContactFullName()
          + "}";
    }
  }

  /**
   * Direction to the order/lead creation destination. title and requestMode are required,
   * orderType and entityType have Bundle defaults, and the rest are optional and written as null
   * when unset.
   */
  public static class OpenOrderLeadCreateScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * title is validated before requestMode, so when both are null the error names title.
     */
    private OpenOrderLeadCreateScreen(String title, @NonNull RequestMode requestMode) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (requestMode == null) {
        throw new IllegalArgumentException("Argument \"requestMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestMode", requestMode);
    }

    /**
     * Rejects null because title is required; overwriting with a non-null string keeps the
     * constructor's guarantee.
     */
    public OpenOrderLeadCreateScreen setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    /**
     * orderStatusId is optional and accepts null; when unset it is sent as a null String.
     */
    public OpenOrderLeadCreateScreen setOrderStatusId(String orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    /**
     * orderType is optional but may not be set to null. Leaving it unset yields the default
     * TO_CONTRACTOR in the Bundle, while passing null throws IllegalArgumentException.
     */
    public OpenOrderLeadCreateScreen setOrderType(OrderType orderType) {
      if (orderType == null) {
        throw new IllegalArgumentException("Argument \"orderType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderType", orderType);
      return this;
    }

    /**
     * Follows the same rule as orderType: entityType can be omitted to get the default Order, but
     * an explicit null throws.
     */
    public OpenOrderLeadCreateScreen setEntityType(CreateEntityType entityType) {
      if (entityType == null) {
        throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entityType", entityType);
      return this;
    }

    public OpenOrderLeadCreateScreen setContactId(String contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    public OpenOrderLeadCreateScreen setChannelChat(String channelChat) {
      this.arguments.put("channel_chat", channelChat);
      return this;
    }

    public OpenOrderLeadCreateScreen setAsset(Asset asset) {
      this.arguments.put("asset", asset);
      return this;
    }

    public OpenOrderLeadCreateScreen setContactFullName(String contactFullName) {
      this.arguments.put("contact_full_name", contactFullName);
      return this;
    }

    /**
     * Replaces the requestMode given to the factory. Null is rejected, so the Bundle always
     * carries a non-null mode.
     */
    public OpenOrderLeadCreateScreen setRequestMode(@NonNull RequestMode requestMode) {
      if (requestMode == null) {
        throw new IllegalArgumentException("Argument \"requestMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestMode", requestMode);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.open_order_lead_create_screen;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // There is no else branch: the constructor always sets title, so the key is present and
      // needs no default.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("orderStatusId")) {
        String orderStatusId = (String) arguments.get("orderStatusId");
        __result.putString("orderStatusId", orderStatusId);
      } else {
        // A null String is written explicitly so the receiver finds the key with a null value.
        __result.putString("orderStatusId", (String) null);
      }
      if (arguments.containsKey("orderType")) {
        OrderType orderType = (OrderType) arguments.get("orderType");
        if (Parcelable.class.isAssignableFrom(OrderType.class) || orderType == null) {
          __result.putParcelable("orderType", Parcelable.class.cast(orderType));
        } else if (Serializable.class.isAssignableFrom(OrderType.class)) {
          __result.putSerializable("orderType", Serializable.class.cast(orderType));
        } else {
          throw new UnsupportedOperationException(OrderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // This default is applied only in the Bundle. getOrderType still returns null when no
        // order type was set, so code reading the getter sees null while the destination receives
        // TO_CONTRACTOR.
        __result.putSerializable("orderType", OrderType.TO_CONTRACTOR);
      }
      if (arguments.containsKey("entityType")) {
        CreateEntityType entityType = (CreateEntityType) arguments.get("entityType");
        if (Parcelable.class.isAssignableFrom(CreateEntityType.class) || entityType == null) {
          __result.putParcelable("entityType", Parcelable.class.cast(entityType));
        } else if (Serializable.class.isAssignableFrom(CreateEntityType.class)) {
          __result.putSerializable("entityType", Serializable.class.cast(entityType));
        } else {
          throw new UnsupportedOperationException(CreateEntityType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Likewise, the Bundle gets CreateEntityType.Order when entityType was never set, but
        // getEntityType returns null in that case.
        __result.putSerializable("entityType", CreateEntityType.Order);
      }
      if (arguments.containsKey("contact_id")) {
        String contactId = (String) arguments.get("contact_id");
        __result.putString("contact_id", contactId);
      } else {
        __result.putString("contact_id", null);
      }
      if (arguments.containsKey("channel_chat")) {
        String channelChat = (String) arguments.get("channel_chat");
        __result.putString("channel_chat", channelChat);
      } else {
        __result.putString("channel_chat", null);
      }
      if (arguments.containsKey("asset")) {
        Asset asset = (Asset) arguments.get("asset");
        if (Parcelable.class.isAssignableFrom(Asset.class) || asset == null) {
          __result.putParcelable("asset", Parcelable.class.cast(asset));
        } else if (Serializable.class.isAssignableFrom(Asset.class)) {
          __result.putSerializable("asset", Serializable.class.cast(asset));
        } else {
          throw new UnsupportedOperationException(Asset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("asset", null);
      }
      if (arguments.containsKey("contact_full_name")) {
        String contactFullName = (String) arguments.get("contact_full_name");
        __result.putString("contact_full_name", contactFullName);
      } else {
        __result.putString("contact_full_name", null);
      }
      // requestMode has no default branch, because the constructor requires it and setRequestMode
      // refuses null; the key is always present.
      if (arguments.containsKey("requestMode")) {
        RequestMode requestMode = (RequestMode) arguments.get("requestMode");
        if (Parcelable.class.isAssignableFrom(RequestMode.class) || requestMode == null) {
          __result.putParcelable("requestMode", Parcelable.class.cast(requestMode));
        } else if (Serializable.class.isAssignableFrom(RequestMode.class)) {
          __result.putSerializable("requestMode", Serializable.class.cast(requestMode));
        } else {
          throw new UnsupportedOperationException(RequestMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getOrderStatusId() {
      return (String) arguments.get("orderStatusId");
    }

    @SuppressWarnings("unchecked")
    public OrderType getOrderType() {
      // Returns null if setOrderType was never called; the TO_CONTRACTOR default exists only in
      // getArguments.
      return (OrderType) arguments.get("orderType");
    }

    @SuppressWarnings("unchecked")
    public CreateEntityType getEntityType() {
      return (CreateEntityType) arguments.get("entityType");
    }

    @SuppressWarnings("unchecked")
    public String getContactId() {
      return (String) arguments.get("contact_id");
    }

    @SuppressWarnings("unchecked")
    public String getChannelChat() {
      return (String) arguments.get("channel_chat");
    }

    @SuppressWarnings("unchecked")
    public Asset getAsset() {
      return (Asset) arguments.get("asset");
    }

    @SuppressWarnings("unchecked")
    public String getContactFullName() {
      return (String) arguments.get("contact_full_name");
    }

    @SuppressWarnings("unchecked")
    public RequestMode getRequestMode() {
      return (RequestMode) arguments.get("requestMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenOrderLeadCreateScreen that = (OpenOrderLeadCreateScreen) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("orderStatusId") != that.arguments.containsKey("orderStatusId")) {
        return false;
      }
      if (getOrderStatusId() != null ? !getOrderStatusId().equals(that.getOrderStatusId()) : that.getOrderStatusId() != null) {
        return false;
      }
      // An instance with orderType unset and one with orderType explicitly TO_CONTRACTOR are
      // unequal here, even though their Bundles carry the same value.
      if (arguments.containsKey("orderType") != that.arguments.containsKey("orderType")) {
        return false;
      }
      if (getOrderType() != null ? !getOrderType().equals(that.getOrderType()) : that.getOrderType() != null) {
        return false;
      }
      if (arguments.containsKey("entityType") != that.arguments.containsKey("entityType")) {
        return false;
      }
      if (getEntityType() != null ? !getEntityType().equals(that.getEntityType()) : that.getEntityType() != null) {
        return false;
      }
      if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
        return false;
      }
      if (getContactId() != null ? !getContactId().equals(that.getContactId()) : that.getContactId() != null) {
        return false;
      }
      if (arguments.containsKey("channel_chat") != that.arguments.containsKey("channel_chat")) {
        return false;
      }
      if (getChannelChat() != null ? !getChannelChat().equals(that.getChannelChat()) : that.getChannelChat() != null) {
        return false;
      }
      if (arguments.containsKey("asset") != that.arguments.containsKey("asset")) {
        return false;
      }
      if (getAsset() != null ? !getAsset().equals(that.getAsset()) : that.getAsset() != null) {
        return false;
      }
      if (arguments.containsKey("contact_full_name") != that.arguments.containsKey("contact_full_name")) {
        return false;
      }
      if (getContactFullName() != null ? !getContactFullName().equals(that.getContactFullName()) : that.getContactFullName() != null) {
        return false;
      }
      if (arguments.containsKey("requestMode") != that.arguments.containsKey("requestMode")) {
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
      // Nine argument fields plus the action id feed the hash, each null counting as 0.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getOrderStatusId() != null ? getOrderStatusId().hashCode() : 0);
      result = 31 * result + (getOrderType() != null ? getOrderType().hashCode() : 0);
      result = 31 * result + (getEntityType() != null ? getEntityType().hashCode() : 0);
      result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
      result = 31 * result + (getChannelChat() != null ? getChannelChat().hashCode() : 0);
      result = 31 * result + (getAsset() != null ? getAsset().hashCode() : 0);
      result = 31 * result + (getContactFullName() != null ? getContactFullName().hashCode() : 0);
      result = 31 * result + (getRequestMode() != null ? getRequestMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so orderType and entityType show null when unset even though the
      // Bundle would carry their defaults.
      return "OpenOrderLeadCreateScreen(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", orderStatusId=" + getOrderStatusId()
          + ", orderType=" + getOrderType()
          + ", entityType=" + getEntityType()
          + ", contactId=" + getContactId()
          + ", channelChat=" + getChannelChat()
          + ", asset=" + getAsset()
          + ", contactFullName=" + getContactFullName()
          + ", requestMode=" + getRequestMode()
          + "}";
    }
  }

  /**
   * Direction to the task creation destination, carrying one required TaskData object.
   */
  public static class OpenTaskCreateScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null immediately. Together with setTaskData, this keeps taskData present and
     * non-null in every instance.
     */
    private OpenTaskCreateScreen(@NonNull TaskData taskData) {
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskData", taskData);
    }

    public OpenTaskCreateScreen setTaskData(@NonNull TaskData taskData) {
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskData", taskData);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.open_task_create_screen;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, so there is no default branch. The object is written as
      // Parcelable or Serializable depending on what TaskData implements.
      if (arguments.containsKey("taskData")) {
        TaskData taskData = (TaskData) arguments.get("taskData");
        if (Parcelable.class.isAssignableFrom(TaskData.class) || taskData == null) {
          __result.putParcelable("taskData", Parcelable.class.cast(taskData));
        } else if (Serializable.class.isAssignableFrom(TaskData.class)) {
          __result.putSerializable("taskData", Serializable.class.cast(taskData));
        } else {
          // Reached only when TaskData implements neither Parcelable nor Serializable; the
          // exception is thrown when the Bundle is built.
          throw new UnsupportedOperationException(TaskData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public TaskData getTaskData() {
      return (TaskData) arguments.get("taskData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenTaskCreateScreen that = (OpenTaskCreateScreen) object;
      if (arguments.containsKey("taskData") != that.arguments.containsKey("taskData")) {
        return false;
      }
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
      int result = 1;
      // taskData is always non-null in an instance, so TaskData's own hashCode decides this term.
      result = 31 * result + (getTaskData() != null ? getTaskData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenTaskCreateScreen(actionId=" + getActionId() + "){"
          + "taskData=" + getTaskData()
          + "}";
    }
  }

  /**
   * Direction to the contact creation destination. Only title is required; request_mode defaults
   * to CREATE in the Bundle, and every other argument is optional and written as null when unset.
   */
  public static class OpenContactCreationScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenContactCreationScreen(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    public OpenContactCreationScreen setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    /**
     * contact_id and asset_id are plain Strings and accept null; both are written with putString.
     */
    public OpenContactCreationScreen setContactId(String contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    public OpenContactCreationScreen setAssetId(String assetId) {
      this.arguments.put("asset_id", assetId);
      return this;
    }

    /**
     * The Uri is stored as given; getArguments passes it through the Parcelable/Serializable check
     * like the other object arguments.
     */
    public OpenContactCreationScreen setContactUri(Uri contactUri) {
      this.arguments.put("contact_uri", contactUri);
      return this;
    }

    public OpenContactCreationScreen setContactRecommendation(
        ContactRecommendation contactRecommendation) {
      this.arguments.put("contact_recommendation", contactRecommendation);
      return this;
    }

    /**
     * Here channel_chat holds a ChannelChat object, not the String used by the order directions.
     */
    public OpenContactCreationScreen setChannelChat(ChannelChat channelChat) {
      this.arguments.put("channel_chat", channelChat);
      return this;
    }

    public OpenContactCreationScreen setStatus(String status) {
      this.arguments.put("status", status);
      return this;
    }

    /**
     * The error message names the Bundle key request_mode, not the Java parameter name.
     */
    public OpenContactCreationScreen setRequestMode(@NonNull ContactCreateMode requestMode) {
      if (requestMode == null) {
        throw new IllegalArgumentException("Argument \"request_mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request_mode", requestMode);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.open_contact_creation_screen;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // title needs no default branch because the constructor and setTitle never let it be absent
      // or null.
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
        // android.net.Uri goes through the same declared-type check; a null Uri is written via
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(Uri.class) || contactUri == null) {
          __result.putParcelable("contact_uri", Parcelable.class.cast(contactUri));
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
          __result.putSerializable("contact_uri", Serializable.class.cast(contactUri));
        } else {
          throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("contact_uri", null);
      }
      if (arguments.containsKey("contact_recommendation")) {
        // ContactRecommendation follows the same rule; when never set, an explicit null is written
        // under contact_recommendation.
        ContactRecommendation contactRecommendation = (ContactRecommendation) arguments.get("contact_recommendation");
        if (Parcelable.class.isAssignableFrom(ContactRecommendation.class) || contactRecommendation == null) {
          __result.putParcelable("contact_recommendation", Parcelable.class.cast(contactRecommendation));
        } else if (Serializable.class.isAssignableFrom(ContactRecommendation.class)) {
          __result.putSerializable("contact_recommendation", Serializable.class.cast(contactRecommendation));
        } else {
          throw new UnsupportedOperationException(ContactRecommendation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("contact_recommendation", null);
      }
      if (arguments.containsKey("channel_chat")) {
        ChannelChat channelChat = (ChannelChat) arguments.get("channel_chat");
        if (Parcelable.class.isAssignableFrom(ChannelChat.class) || channelChat == null) {
          __result.putParcelable("channel_chat", Parcelable.class.cast(channelChat));
        } else if (Serializable.class.isAssignableFrom(ChannelChat.class)) {
          __result.putSerializable("channel_chat", Serializable.class.cast(channelChat));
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
      // A mode set through setRequestMode is never null, so this branch always writes a real
      // ContactCreateMode.
      if (arguments.containsKey("request_mode")) {
        ContactCreateMode requestMode = (ContactCreateMode) arguments.get("request_mode");
        if (Parcelable.class.isAssignableFrom(ContactCreateMode.class) || requestMode == null) {
          __result.putParcelable("request_mode", Parcelable.class.cast(requestMode));
        } else if (Serializable.class.isAssignableFrom(ContactCreateMode.class)) {
          __result.putSerializable("request_mode", Serializable.class.cast(requestMode));
        } else {
          throw new UnsupportedOperationException(ContactCreateMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // This is the default for request_mode when setRequestMode was never called.
        // getRequestMode returns null in that case, so the getter and the Bundle disagree until
        // the mode is set explicitly.
        __result.putSerializable("request_mode", ContactCreateMode.CREATE);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getContactId() {
      return (String) arguments.get("contact_id");
    }

    @SuppressWarnings("unchecked")
    public String getAssetId() {
      return (String) arguments.get("asset_id");
    }

    @SuppressWarnings("unchecked")
    public Uri getContactUri() {
      return (Uri) arguments.get("contact_uri");
    }

    @SuppressWarnings("unchecked")
    public ContactRecommendation getContactRecommendation() {
      return (ContactRecommendation) arguments.get("contact_recommendation");
    }

    @SuppressWarnings("unchecked")
    public ChannelChat getChannelChat() {
      return (ChannelChat) arguments.get("channel_chat");
    }

    @SuppressWarnings("unchecked")
    public String getStatus() {
      return (String) arguments.get("status");
    }

    @SuppressWarnings("unchecked")
    public ContactCreateMode getRequestMode() {
      // Returns null unless setRequestMode was called; the CREATE default appears only in
      // getArguments.
      return (ContactCreateMode) arguments.get("request_mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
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
      // Leaving request_mode unset and setting it to CREATE give unequal instances, although their
      // Bundles match.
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
   * Direction to the company verification destination, with a single optional int argument.
   */
  public static class OpenVerifyCompany implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenVerifyCompany() {
    }

    /**
     * Any int is accepted and stored as given; the value used when this is never called is a
     * string resource id.
     */
    public OpenVerifyCompany setSubTitle(int subTitle) {
      this.arguments.put("sub_title", subTitle);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.open_verify_company;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sub_title")) {
        // Unboxes the stored Integer. It cannot be null because the setter takes a primitive.
        int subTitle = (Integer) arguments.get("sub_title");
        __result.putInt("sub_title", subTitle);
      } else {
        // When sub_title was never set, the Bundle carries this string resource id as the
        // subtitle. getSubTitle returns the same default.
        __result.putInt("sub_title", com.dortevel.android.R.string.lbl_verify_your_company_subtitle);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getSubTitle() {
      // Returns the same default the Bundle gets. Unlike the defaults in the order and contact
      // directions, this getter agrees with getArguments.
      if (!arguments.containsKey("sub_title")) {
        return com.dortevel.android.R.string.lbl_verify_your_company_subtitle;
      }
      return (int) arguments.get("sub_title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenVerifyCompany that = (OpenVerifyCompany) object;
      // Presence is checked first, so an instance whose sub_title was set explicitly to the
      // default resource id is still unequal to one that never set it, even though hashCode gives
      // both the same value.
      if (arguments.containsKey("sub_title") != that.arguments.containsKey("sub_title")) {
        return false;
      }
      if (getSubTitle() != that.getSubTitle()) {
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
      // Uses getSubTitle, so an unset value hashes as the default resource id.
      result = 31 * result + getSubTitle();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenVerifyCompany(actionId=" + getActionId() + "){"
          + "subTitle=" + getSubTitle()
          + "}";
    }
  }

  /**
   * Direction to the contact edit destination. Its arguments, defaults and null rules mirror the
   * contact creation direction, and only the action id differs.
   */
  public static class OpenContactEditScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * title is required here as in the creation direction; a null throws IllegalArgumentException.
     */
    private OpenContactEditScreen(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    public OpenContactEditScreen setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    public OpenContactEditScreen setContactId(String contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    public OpenContactEditScreen setAssetId(String assetId) {
      this.arguments.put("asset_id", assetId);
      return this;
    }

    public OpenContactEditScreen setContactUri(Uri contactUri) {
      this.arguments.put("contact_uri", contactUri);
      return this;
    }

    public OpenContactEditScreen setContactRecommendation(
        ContactRecommendation contactRecommendation) {
      this.arguments.put("contact_recommendation", contactRecommendation);
      return this;
    }

    public OpenContactEditScreen setChannelChat(ChannelChat channelChat) {
      this.arguments.put("channel_chat", channelChat);
      return this;
    }

    public OpenContactEditScreen setStatus(String status) {
      this.arguments.put("status", status);
      return this;
    }

    /**
     * Null is refused; omit the call instead to get the CREATE default in the Bundle.
     */
    public OpenContactEditScreen setRequestMode(@NonNull ContactCreateMode requestMode) {
      if (requestMode == null) {
        throw new IllegalArgumentException("Argument \"request_mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request_mode", requestMode);
      return this;
    }

    @Override
    public int getActionId() {
      // This is the only behavioral difference from OpenContactCreationScreen: the action id
      // selects the edit destination.
      return R.id.open_contact_edit_screen;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // title is always present, because the constructor and setTitle both refuse null.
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
        if (Parcelable.class.isAssignableFrom(Uri.class) || contactUri == null) {
          __result.putParcelable("contact_uri", Parcelable.class.cast(contactUri));
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
          __result.putSerializable("contact_uri", Serializable.class.cast(contactUri));
        } else {
          throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("contact_uri", null);
      }
      if (arguments.containsKey("contact_recommendation")) {
        ContactRecommendation contactRecommendation = (ContactRecommendation) arguments.get("contact_recommendation");
        if (Parcelable.class.isAssignableFrom(ContactRecommendation.class) || contactRecommendation == null) {
          __result.putParcelable("contact_recommendation", Parcelable.class.cast(contactRecommendation));
        } else if (Serializable.class.isAssignableFrom(ContactRecommendation.class)) {
          __result.putSerializable("contact_recommendation", Serializable.class.cast(contactRecommendation));
        } else {
          throw new UnsupportedOperationException(ContactRecommendation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("contact_recommendation", null);
      }
      // channel_chat carries a ChannelChat object here, matching the creation direction rather
      // than the order ones.
      if (arguments.containsKey("channel_chat")) {
        ChannelChat channelChat = (ChannelChat) arguments.get("channel_chat");
        if (Parcelable.class.isAssignableFrom(ChannelChat.class) || channelChat == null) {
          __result.putParcelable("channel_chat", Parcelable.class.cast(channelChat));
        } else if (Serializable.class.isAssignableFrom(ChannelChat.class)) {
          __result.putSerializable("channel_chat", Serializable.class.cast(channelChat));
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
          __result.putParcelable("request_mode", Parcelable.class.cast(requestMode));
        } else if (Serializable.class.isAssignableFrom(ContactCreateMode.class)) {
          __result.putSerializable("request_mode", Serializable.class.cast(requestMode));
        } else {
          throw new UnsupportedOperationException(ContactCreateMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // CREATE is the Bundle default here too, even for the edit action, whenever setRequestMode
        // was not called.
        __result.putSerializable("request_mode", ContactCreateMode.CREATE);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getContactId() {
      return (String) arguments.get("contact_id");
    }

    @SuppressWarnings("unchecked")
    public String getAssetId() {
      return (String) arguments.get("asset_id");
    }

    @SuppressWarnings("unchecked")
    public Uri getContactUri() {
      return (Uri) arguments.get("contact_uri");
    }

    @SuppressWarnings("unchecked")
    public ContactRecommendation getContactRecommendation() {
      return (ContactRecommendation) arguments.get("contact_recommendation");
    }

    @SuppressWarnings("unchecked")
    public ChannelChat getChannelChat() {
      return (ChannelChat) arguments.get("channel_chat");
    }

    @SuppressWarnings("unchecked")
    public String getStatus() {
      return (String) arguments.get("status");
    }

    @SuppressWarnings("unchecked")
    public ContactCreateMode getRequestMode() {
      // Returns null when setRequestMode was never called, while the Bundle would carry CREATE.
      return (ContactCreateMode) arguments.get("request_mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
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
      // As in the creation direction, an unset request_mode and an explicit CREATE make the
      // instances unequal.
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
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
      result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
      result = 31 * result + (getContactUri() != null ? getContactUri().hashCode() : 0);
      result = 31 * result + (getContactRecommendation() != null ? getContactRecommendation().hashCode() : 0);
      result = 31 * result + (getChannelChat() != null ? getChannelChat().hashCode() : 0);
      result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
      result = 31 * result + (getRequestMode() != null ? getRequestMode().hashCode() : 0);
      // The action id is mixed in last, so a creation and an edit direction with identical
      // arguments still hash differently as long as their action ids differ.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all eight arguments in the same order as getArguments, read through the getters, so
      // an unset request_mode shows as null rather than CREATE.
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
}
