/*
 * Gives ChangeEmailFragment its navigation actions by delegating every call to NavGraphDirections,
 * so each result is a graph-wide global action rather than one local to this screen. The class
 * holds no state and cannot be instantiated; it only gives those shared actions a name on this
 * screen.
 */
package com.dortevel.android.presentation.ui.insurance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;

public class ChangeEmailFragmentDirections {
  /**
   * Private so the type stays a static-only namespace.
   */
  private ChangeEmailFragmentDirections() {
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
   * Returns the concrete NavGlobalToNavTasks type rather than plain NavDirections, so callers keep
   * access to that class's own members.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks(
      ) {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * Passes all three nullable strings through in the same order. They share one type, so swapping
   * workspaceId and fileId would still compile.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @Nullable String workspaceId, @Nullable String fileId, @Nullable String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  /**
   * Like the other no-argument routes, adds nothing to what NavGraphDirections returns.
   */
  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }
}
