/*
 * Exposes the navigation graph's global actions to the dashboard screen. Each static method
 * returns whatever the NavGraphDirections method of the same name builds, ready to hand to a
 * NavController. The class keeps no state, and its private constructor prevents instantiation.
 */
package com.dortevel.android.domain.crm.feature.dashboard.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;

public class DashboardFragmentDirections {
  private DashboardFragmentDirections() {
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
   * The concrete NavGlobalToNavTasks type is kept as the return type, so callers can use members
   * of that type before navigating.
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
   * The workspace, file ID and file name pass straight through, with no null checks, to the global
   * action that takes them as arguments.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @Nullable String workspaceId, @Nullable String fileId,
      @Nullable String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }
}
