/*
 * Exposes the navigation graph's global actions to the asset form screen by forwarding each call
 * to the NavGraphDirections method of the same name. Most methods return a plain NavDirections.
 * The tasks and storage actions return their own action types declared in NavGraphDirections.
 */
package com.dortevel.android.presentation.ui.assets.form;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;

public class AssetFormFragmentDirections {
  /**
   * Private so that the class serves only as a holder of static methods and is never instantiated.
   */
  private AssetFormFragmentDirections() {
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

  /**
   * workspaceId may be null; fileId and fileName must not be.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @Nullable String workspaceId, @NonNull String fileId, @NonNull String fileName) {
    // Forwards the three values unchanged and in the same order.
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }
}
