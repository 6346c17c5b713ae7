/*
 * Lists the navigation actions that can be taken from the chat chooser screen. Two local actions
 * carry their own argument map and action id and turn the map into a Bundle in getArguments; the
 * rest forward to NavGraphDirections global actions unchanged. The chat action is built with both
 * of its ints up front, while the channel-chat action starts empty and fills any unset argument
 * with a default when the Bundle is made.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.chooser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.entities.contact.ChatChannel;
import com.dortevel.android.domain.entities.contact.SearchChatByMessagePreview;

import java.io.Serializable;
import java.util.HashMap;

public class ChatChooserFragmentDirections {
  /**
   * Private constructor; the class is used only through its static methods.
   */
  private ChatChooserFragmentDirections() {
  }

  @NonNull
  public static ActionNavOrderDetailsToNavChat actionNavOrderDetailsToNavChat(int orderStatusId,
      int chatId) {
    // Both ints are required here and stored at construction, so getArguments writes both keys.
    return new ActionNavOrderDetailsToNavChat(orderStatusId, chatId);
  }

  @NonNull
  public static ActionNavOrderDetailsToNavChannelChat actionNavOrderDetailsToNavChannelChat() {
    return new ActionNavOrderDetailsToNavChannelChat();
  }

  @NonNull
  public static NavDirections navGlobalToNavOrders() {
    // Global actions forward to NavGraphDirections, so they return the same directions object the
    // navigation graph itself produces.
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
      @NonNull String workspaceId, @NonNull String fileId, @NonNull String fileName) {
    // The three strings are passed through unchanged to the global action.
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Directions for the chat destination, holding an order status id and a chat id.
   */
  public static class ActionNavOrderDetailsToNavChat implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavOrderDetailsToNavChat(int orderStatusId, int chatId) {
      // Stored under "orderStatusId", while the chat id uses "chat_id"; getArguments keeps both
      // keys as written here.
      this.arguments.put("orderStatusId", orderStatusId);
      this.arguments.put("chat_id", chatId);
    }

    @NonNull
    public ActionNavOrderDetailsToNavChat setOrderStatusId(int orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    @NonNull
    public ActionNavOrderDetailsToNavChat setChatId(int chatId) {
      this.arguments.put("chat_id", chatId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle key is "orderStatusId", so the receiving screen must read that exact key.
      if (arguments.containsKey("orderStatusId")) {
        int orderStatusId = (int) arguments.get("orderStatusId");
        __result.putInt("orderStatusId", orderStatusId);
      }
      if (arguments.containsKey("chat_id")) {
        int chatId = (int) arguments.get("chat_id");
        __result.putInt("chat_id", chatId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the action that NavController resolves to the destination.
      return R.id.action_nav_order_details_to_nav_chat;
    }

    @SuppressWarnings("unchecked")
    public int getOrderStatusId() {
      return (int) arguments.get("orderStatusId");
    }

    @SuppressWarnings("unchecked")
    public int getChatId() {
      return (int) arguments.get("chat_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavOrderDetailsToNavChat that = (ActionNavOrderDetailsToNavChat) object;
      if (arguments.containsKey("orderStatusId") != that.arguments.containsKey("orderStatusId")) {
        return false;
      }
      if (getOrderStatusId() != that.getOrderStatusId()) {
        return false;
      }
      if (arguments.containsKey("chat_id") != that.arguments.containsKey("chat_id")) {
        return false;
      }
      if (getChatId() != that.getChatId()) {
        return false;
      }
      // The action id is part of equality, so the same argument values on a different action would
      // not compare equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For order status 4 and chat 9 the running value is 35, then 1094, before the action id is
      // mixed in.
      result = 31 * result + getOrderStatusId();
      result = 31 * result + getChatId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavOrderDetailsToNavChat(actionId=" + getActionId() + "){"
          + "orderStatusId=" + getOrderStatusId()
          + ", chatId=" + getChatId()
          + "}";
    }
  }

  /**
   * Directions for the channel chat destination; all four arguments are optional.
   */
  public static class ActionNavOrderDetailsToNavChannelChat implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavOrderDetailsToNavChannelChat() {
    }

    @NonNull
    public ActionNavOrderDetailsToNavChannelChat setContactId(int contactId) {
      // Overwrites any earlier contact id; if this is never called, both getContactId and
      // getArguments use 0.
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @NonNull
    public ActionNavOrderDetailsToNavChannelChat setOrderId(@NonNull String orderId) {
      // Runtime check because the annotation is not enforced by Java; a null value is rejected
      // here with IllegalArgumentException.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_id", orderId);
      return this;
    }

    @NonNull
    public ActionNavOrderDetailsToNavChannelChat setSearchMessage(
        @NonNull SearchChatByMessagePreview searchMessage) {
      // Stored as given, with no runtime null check.
      this.arguments.put("search_message", searchMessage);
      return this;
    }

    @NonNull
    public ActionNavOrderDetailsToNavChannelChat setSelectedChannel(
        @NonNull ChatChannel selectedChannel) {
      this.arguments.put("selected_channel", selectedChannel);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Every key is always written, either with the value that was set or with a default of 0, an
      // empty string or null.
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
        // Picks the Bundle method from the declared type at runtime: Parcelable types and null
        // values use putParcelable, Serializable-only types use putSerializable, and a type that
        // is neither throws UnsupportedOperationException with its class name.
        if (Parcelable.class.isAssignableFrom(SearchChatByMessagePreview.class) || searchMessage == null) {
          __result.putParcelable("search_message", Parcelable.class.cast(searchMessage));
        } else if (Serializable.class.isAssignableFrom(SearchChatByMessagePreview.class)) {
          __result.putSerializable("search_message", Serializable.class.cast(searchMessage));
        } else {
          throw new UnsupportedOperationException(SearchChatByMessagePreview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset argument is still written, as a null value under its key, so the receiving side
        // sees the key as present.
        __result.putSerializable("search_message", null);
      }
      if (arguments.containsKey("selected_channel")) {
        ChatChannel selectedChannel = (ChatChannel) arguments.get("selected_channel");
        // Same type choice as for search_message, applied to ChatChannel.
        if (Parcelable.class.isAssignableFrom(ChatChannel.class) || selectedChannel == null) {
          __result.putParcelable("selected_channel", Parcelable.class.cast(selectedChannel));
        } else if (Serializable.class.isAssignableFrom(ChatChannel.class)) {
          __result.putSerializable("selected_channel", Serializable.class.cast(selectedChannel));
        } else {
          throw new UnsupportedOperationException(ChatChannel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("selected_channel", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_nav_order_details_to_nav_channel_chat;
    }

    @SuppressWarnings("unchecked")
    public int getContactId() {
      // Returns the same default of 0 that getArguments writes for an unset contact id.
      return arguments.containsKey("contact_id") ? (int) arguments.get("contact_id") : 0;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      // Returns the stored string, or null when setOrderId was never called; the empty-string
      // default is applied only in getArguments.
      return (String) arguments.get("order_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchChatByMessagePreview getSearchMessage() {
      return (SearchChatByMessagePreview) arguments.get("search_message");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ChatChannel getSelectedChannel() {
      return (ChatChannel) arguments.get("selected_channel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavOrderDetailsToNavChannelChat that = (ActionNavOrderDetailsToNavChannelChat) object;
      // Presence is compared before value, so a contact id never set and one set to 0 are unequal
      // even though getContactId returns 0 for both.
      if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
        return false;
      }
      if (getContactId() != that.getContactId()) {
        return false;
      }
      if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
        return false;
      }
      // Null-aware comparison: two unset order ids match, and an unset id never matches a set one.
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
      // Null object arguments add 0 to the hash, and an unset contact id adds the same 0 as one
      // set to 0.
      result = 31 * result + getContactId();
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getSearchMessage() != null ? getSearchMessage().hashCode() : 0);
      result = 31 * result + (getSelectedChannel() != null ? getSelectedChannel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints every argument through its getter, so unset object arguments show as null.
      return "ActionNavOrderDetailsToNavChannelChat(actionId=" + getActionId() + "){"
          + "contactId=" + getContactId()
          + ", orderId=" + getOrderId()
          + ", searchMessage=" + getSearchMessage()
          + ", selectedChannel=" + getSelectedChannel()
          + "}";
    }
  }
}
