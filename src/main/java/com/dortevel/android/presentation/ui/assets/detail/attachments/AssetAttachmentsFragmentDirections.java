/*
 * Lists the navigation actions reachable from the asset attachments screen, each a static method
 * that forwards to the matching global action in NavGraphDirections. Most return plain
 * NavDirections, while navGlobalToNavTasks and navGlobalToNavNoGoogleAccountStorage return their
 * concrete action types, the latter passing workspaceId, fileId and fileName straight through
 * unchanged.
 */
package com.dortevel.android.presentation.ui.assets.detail.attachments;

import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;

public class AssetAttachmentsFragmentDirections {
  private AssetAttachmentsFragmentDirections() {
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
   * Returns the specific action type instead of the plain NavDirections interface, so callers keep
   * that type.
   */
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      String workspaceId, String fileId,
      String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }
}
