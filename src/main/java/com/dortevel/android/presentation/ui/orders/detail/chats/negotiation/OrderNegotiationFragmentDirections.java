/*
 * Static factories for the navigation routes available from the order negotiation screen. There is
 * one local action to the service-create screen that takes no arguments, and a set of global
 * routes delegated to NavGraphDirections, which supplies their action ids and arguments.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;

public class OrderNegotiationFragmentDirections {
  private OrderNegotiationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavOrderNegotiationToNavOrderNegotiationServiceCreate() {
    // ActionOnlyNavDirections carries only the action id and an empty argument bundle, which fits
    // an action that takes no arguments.
    return new ActionOnlyNavDirections(R.id.action_nav_order_negotiation_to_nav_order_negotiation_service_create);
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
}
