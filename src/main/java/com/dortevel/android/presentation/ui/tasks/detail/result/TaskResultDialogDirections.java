/*
 * Lists the navigation actions that can be taken from the task result dialog. Most methods pass
 * straight through to the matching global action in NavGraphDirections. The one local action,
 * openOrderDetails, returns an OpenOrderDetails object, which supplies the action id
 * R.id.open_order_details and a Bundle carrying an order status id.
 */
package com.dortevel.android.presentation.ui.tasks.detail.result;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;

import java.util.HashMap;

public class TaskResultDialogDirections {
  /**
   * Private constructor, since the class offers only static methods.
   */
  private TaskResultDialogDirections() {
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

  /**
   * Returns NavGraphDirections' specific action type rather than plain NavDirections, so whatever
   * that type exposes stays available to callers.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * Passes the workspace id, file id and file name unchanged to the global action.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @NonNull String fileId, @NonNull String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  @NonNull
  public static OpenOrderDetails openOrderDetails(@NonNull String orderStatusId) {
    return new OpenOrderDetails(orderStatusId);
  }

  /**
   * Navigation action with one required string argument. The argument is stored in a map under
   * "orderStatusId", the same key used in the Bundle it produces.
   */
  public static class OpenOrderDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from openOrderDetails. A null id throws
     * IllegalArgumentException, which keeps the map entry present.
     */
    private OpenOrderDetails(@NonNull String orderStatusId) {
      if (orderStatusId == null) {
        throw new IllegalArgumentException("Argument \"orderStatusId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderStatusId", orderStatusId);
    }

    @NonNull
    public OpenOrderDetails setOrderStatusId(@NonNull String orderStatusId) {
      if (orderStatusId == null) {
        throw new IllegalArgumentException("Argument \"orderStatusId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so changes made to the returned Bundle never reach this
     * action's stored id.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderStatusId")) {
        String orderStatusId = (String) arguments.get("orderStatusId");
        __result.putString("orderStatusId", orderStatusId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.open_order_details;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderStatusId() {
      return (String) arguments.get("orderStatusId");
    }
    /**
     * Compares key presence, the id's value and the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenOrderDetails that = (OpenOrderDetails) object;
      if (arguments.containsKey("orderStatusId") != that.arguments.containsKey("orderStatusId")) {
        return false;
      }
      if (getOrderStatusId() != null ? !getOrderStatusId().equals(that.getOrderStatusId()) : that.getOrderStatusId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }
    /**
     * Uses the same values as equals. With id hash h and action id a, the result is 31 × (31 + h)
     * + a.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOrderStatusId() != null ? getOrderStatusId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }
    @Override
    public String toString() {
      return "OpenOrderDetails(actionId=" + getActionId() + "){"
          + "orderStatusId=" + getOrderStatusId()
          + "}";
    }
  }
}
