/*
 * Gives the no-Google-account storage fragment the graph-wide navigation actions. Each static
 * method returns exactly what the same-named NavGraphDirections method returns. The storage action
 * forwards its three String arguments untouched, so a fragment can navigate back to the same
 * destination with different workspace and file values.
 */
package com.dortevel.android.presentation.ui.storage;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage;
import com.dortevel.android.NavGraphDirections.NavGlobalToNavTasks;

public class NoGoogleAccountStorageFragmentDirections {
  /**
   * Instances are never needed, because every member is static.
   */
  private NoGoogleAccountStorageFragmentDirections() {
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
  public static NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * The three Strings are passed positionally in the order workspaceId, fileId, fileName, which
   * must match the order of the delegated method's parameters.
   */
  @NonNull
  public static NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @NonNull String fileId, @NonNull String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }
}
