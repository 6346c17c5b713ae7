/*
 * Lists the navigation actions that can be taken from the chat email form. Only openChat builds a
 * local action, an OpenChat with its own argument map. Every other method forwards unchanged to
 * the matching NavGraphDirections global action. OpenChat collects up to four arguments through
 * chained setters, and getArguments turns them into a Bundle, writing 0, an empty string or null
 * for any argument left unset. Its action id is included in equals, hashCode and toString, so two
 * OpenChat objects with equal arguments also compare by destination.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.email;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.entities.contact.ChatChannel;
import com.dortevel.android.domain.entities.contact.SearchChatByMessagePreview;

import java.io.Serializable;
import java.util.HashMap;

public class ChatEmailFormFragmentDirections {
  /**
   * Holds static methods only, so it cannot be instantiated.
   */
  private ChatEmailFormFragmentDirections() {
  }

  @NonNull
  public static OpenChat openChat() {
    // Returns an action with no arguments set, so getArguments falls back to every default until
    // the setters are called.
    return new OpenChat();
  }

  @NonNull
  public static NavDirections navGlobalToNavOrders() {
    // Forwards to the global action of the same name, so callers can reach global destinations
    // through this class alone.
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

  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @Nullable String workspaceId, @Nullable String fileId, @Nullable String fileName) {
    // All three strings may be null and are passed through as given.
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Mutable; each setter changes this object and returns it, so calls can be chained before the
   * action is handed to navigation.
   */
  public static class OpenChat implements NavDirections {
    /**
     * Keys are the snake_case names also used as the Bundle keys in getArguments.
     */
    private final HashMap arguments = new HashMap();

    private OpenChat() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenChat setContactId(int contactId) {
      // The int is boxed to Integer in the map and unboxed again by getArguments and getContactId.
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenChat setOrderId(@NonNull String orderId) {
      // The annotation does not stop null at runtime, so the value is checked here, and the
      // exception leaves the map unchanged.
      if (orderId == null) {
          throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_id", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenChat setSearchMessage(@Nullable SearchChatByMessagePreview searchMessage) {
      this.arguments.put("search_message", searchMessage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenChat setSelectedChannel(@Nullable ChatChannel selectedChannel) {
      this.arguments.put("selected_channel", selectedChannel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset contact id is written as 0 and an unset order id as "". For example,
      // openChat().setContactId(5) gives contact_id 5, order_id "", and null for search_message
      // and selected_channel.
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
        // The same per-type choice as the argument class: null or a Parcelable type uses
        // putParcelable, and otherwise a Serializable type uses putSerializable; a type that is
        // neither throws on every call.
        if (Parcelable.class.isAssignableFrom(SearchChatByMessagePreview.class) || searchMessage == null) {
          __result.putParcelable("search_message", (Parcelable) Parcelable.class.cast(searchMessage));
        } else if (Serializable.class.isAssignableFrom(SearchChatByMessagePreview.class)) {
          __result.putSerializable("search_message", (Serializable) Serializable.class.cast(searchMessage));
        } else {
          throw new UnsupportedOperationException(SearchChatByMessagePreview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset argument is still written, as null, so the destination always finds the key.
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

    @SuppressWarnings("unchecked")
    public int getContactId() {
      // Returns 0 when the id is unset, the same default that getArguments writes.
      return arguments.containsKey("contact_id") ? (int) arguments.get("contact_id") : 0;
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenChat that = (OpenChat) object;
      // Key presence counts, so an action with contact id set to 0 differs from one whose contact
      // id was never set, even though getContactId returns 0 for both.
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
      // Compared last, so actions with equal arguments still differ if their ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The int contact id is added directly, with no boxing, and the action id is folded in last
      // with the same multiplier of 31.
      result = 31 * result + getContactId();
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getSearchMessage() != null ? getSearchMessage().hashCode() : 0);
      result = 31 * result + (getSelectedChannel() != null ? getSelectedChannel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenChat(actionId=" + getActionId() + "){"
          + "contactId=" + getContactId()
          + ", orderId=" + getOrderId()
          + ", searchMessage=" + getSearchMessage()
          + ", selectedChannel=" + getSelectedChannel()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openChat;
    }
  }
}
