/*
 * Exposes the app-wide navigation actions to the history room screen. Each method delegates to the
 * matching NavGraphDirections method and returns its result unchanged, so destinations and
 * argument handling are defined there rather than here.
 */
package com.dortevel.android.presentation.ui.orders.detail.history;

import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;

public class HistoryRoomFragmentDirections {
  private HistoryRoomFragmentDirections() {
  }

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
   * Returns the concrete action type from NavGraphDirections rather than plain NavDirections,
   * keeping that type visible to callers.
   */
  public static com.dortevel.android.NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks(
      ) {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * The three strings are forwarded in the same order with no checks here, so a null or empty
   * value reaches NavGraphDirections as given.
   */
  public static com.dortevel.android.NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      String workspaceId, String fileId, String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }
}
