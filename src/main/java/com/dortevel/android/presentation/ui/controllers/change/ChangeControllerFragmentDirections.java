/*
 * Lists the navigation actions available from the change-controller screen. Each one forwards to
 * NavGraphDirections with the same arguments and adds nothing of its own. The global destinations
 * match those offered from the workspace controllers screen, but this screen has no action of its
 * own.
 */
package com.dortevel.android.presentation.ui.controllers.change;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;

public class ChangeControllerFragmentDirections {
  /**
   * No instances are made; only the static methods are used.
   */
  private ChangeControllerFragmentDirections() {
  }

  /**
   * Return types follow the declarations here: NavDirections for the argument-free destinations,
   * and the specific NavGraphDirections classes for the tasks and storage destinations.
   */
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
   * workspaceId and fileId may be null. fileName is declared non-null and is passed through
   * unchecked here.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @Nullable String workspaceId, @Nullable String fileId, @NonNull String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }
}
