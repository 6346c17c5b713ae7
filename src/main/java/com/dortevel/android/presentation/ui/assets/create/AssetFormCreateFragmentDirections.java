/*
 * Gives AssetFormCreateFragment the app-wide navigation actions: each static method forwards to
 * the matching NavGraphDirections method and returns its result unchanged. The fragment can
 * therefore reach orders, contact creation, notifications, the dashboard, tasks, contacts and
 * chats, storage and feature orders without naming the graph class.
 */
package com.dortevel.android.presentation.ui.assets.create;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;

public class AssetFormCreateFragmentDirections {
  /**
   * Private so the class serves only as a holder of static methods and is never instantiated.
   */
  private AssetFormCreateFragmentDirections() {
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
    // Returns the concrete NavGlobalToNavTasks type rather than NavDirections, so callers keep the
    // specific type NavGraphDirections hands back.
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * All three strings are required and are passed on in the same order: workspaceId, fileId, fileName.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @NonNull String fileId, @NonNull String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage( workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }
}
