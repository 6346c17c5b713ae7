/*
 * Lists the destinations reachable from the acquaintance task-list screen. Each method forwards to
 * the same-named method of NavGraphDirections and returns its result unchanged.
 */
package com.dortevel.android.presentation.ui.tasks.acquaintance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;

public class TaskListAcquaintanceFragmentDirections {
  /**
   * Private so the class serves only as a holder for its static methods.
   */
  private TaskListAcquaintanceFragmentDirections() {
  }

  @NonNull
  public static NavDirections navGlobalToNavOrders() {
    // Adds no arguments and no logic of its own, so any change to the destination belongs in
    // NavGraphDirections.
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
    // Returns NavGraphDirections' nested type instead of plain NavDirections, so callers keep
    // access to that type's own members.
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * workspaceId and fileName must not be null, but fileId may be. All three are passed
   * through unchanged.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @Nullable String fileId, @NonNull String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    // Like the other methods here, this holds no state, so it can be called from any place that
    // has a NavController.
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }
}
