/*
 * Gives a storage-access screen its set of app-wide navigation actions by forwarding each static
 * call to the matching NavGraphDirections method, passing arguments unchanged. No method adds a
 * check or a value of its own, so each result is exactly what its NavGraphDirections counterpart
 * returns. Most are typed as the NavDirections interface. navGlobalToNavTasks and
 * navGlobalToNavNoGoogleAccountStorage keep their specific NavGraphDirections types.
 */
package com.dortevel.android.presentation.ui.storage.access;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;

public class StorageAccessFragmentDirections {
  /**
   * A private constructor means no instances exist; every member is static.
   */
  private StorageAccessFragmentDirections() {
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

  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @NonNull String fileId, @NonNull String fileName) {
    // The three strings go through in the same order, and any checking of them happens in
    // NavGraphDirections.
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage( workspaceId,  fileId,  fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }
}
