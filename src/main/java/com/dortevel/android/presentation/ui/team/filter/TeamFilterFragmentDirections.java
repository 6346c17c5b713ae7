/*
 * Exposes the global navigation actions reachable from the team filter screen as static methods on
 * a class that cannot be instantiated. Each method forwards to the same-named method on
 * NavGraphDirections and returns its result unchanged. Only the no-account storage action takes
 * arguments.
 */
package com.dortevel.android.presentation.ui.team.filter;

import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;

public class TeamFilterFragmentDirections {
  /**
   * The private constructor means the class only holds static methods.
   */
  private TeamFilterFragmentDirections() {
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
   * Returns the specific NavGlobalToNavTasks type instead of plain NavDirections, so the caller
   * keeps access to that type's own members before navigating.
   */
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * The workspace id, file id and file name pass through unchanged. No null or empty check is
   * made here.
   */
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      String workspaceId, String fileId, String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }
}
