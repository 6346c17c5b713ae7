/*
 * Offers the team requests screen's global navigation actions as static methods. Each one forwards
 * without change to the same-named method on NavGraphDirections. Screen code can name its own
 * directions class while the action objects all come from the shared graph class.
 */
package com.dortevel.android.presentation.ui.team.requests;

import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;

public class TeamRequestsFragmentDirections {
  /**
   * The private constructor blocks instantiation, since the class only holds static forwarders.
   */
  private TeamRequestsFragmentDirections() {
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

  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * The workspace id, file id and file name are passed straight through, with no null or empty
   * check at this level.
   */
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      String workspaceId, String fileId, String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }
}
