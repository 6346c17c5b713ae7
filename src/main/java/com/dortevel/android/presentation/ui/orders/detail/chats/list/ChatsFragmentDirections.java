/*
 * Static factories for the navigation routes available from the chats list screen. There is one
 * local action to the chat screen, which carries an order status id and a chat id. The global
 * routes delegate to NavGraphDirections, which supplies their action ids and arguments.
 * ActionNavChatsToNavChat keeps its values in a map, lets callers adjust them with chained
 * setters, and turns them into a Bundle when the navigation component asks for its arguments.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;

import java.util.HashMap;

public class ChatsFragmentDirections {
  /**
   * The constructor is private because the class exposes only static methods.
   */
  private ChatsFragmentDirections() {
  }

  @NonNull
  public static ActionNavChatsToNavChat actionNavChatsToNavChat(int orderStatusId, int chatId) {
    return new ActionNavChatsToNavChat(orderStatusId, chatId);
  }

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
   * Passes the three non-null strings unchanged to the global route of the same name.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @NonNull String fileId,
      @NonNull String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  public static class ActionNavChatsToNavChat implements NavDirections {
    /**
     * Keyed by bundle key; chatId is stored under "chat_id", the same key that
     * OrderNegotiationFragmentArgs requires alongside "orderStatusId".
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavChatsToNavChat(int orderStatusId, int chatId) {
      this.arguments.put("orderStatusId", orderStatusId);
      this.arguments.put("chat_id", chatId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavChatsToNavChat setOrderStatusId(int orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavChatsToNavChat setChatId(int chatId) {
      this.arguments.put("chat_id", chatId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call from the current map values, so earlier setter calls are
      // reflected in it.
      Bundle __result = new Bundle();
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
    public int getActionId() {
      // The fixed resource id of the chats-to-chat action; it also takes part in equals, hashCode
      // and toString.
      return R.id.action_nav_chats_to_nav_chat;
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
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavChatsToNavChat that = (ActionNavChatsToNavChat) object;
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
      // Two actions match only when both argument values and the action id agree.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      // For orderStatusId 2 and chatId 7: 31*1+2 = 33, then 33*31+7 = 1030, and finally 1030*31
      // plus the action id, which is 31930 plus the id.
      int result = 1;
      result = 31 * result + getOrderStatusId();
      result = 31 * result + getChatId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionNavChatsToNavChat(actionId=" + getActionId() + "){"
          + "orderStatusId=" + getOrderStatusId()
          + ", chatId=" + getChatId()
          + "}";
    }
  }
}
