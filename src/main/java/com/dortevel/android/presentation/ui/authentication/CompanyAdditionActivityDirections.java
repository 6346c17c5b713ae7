/*
 * Exposes the app's global navigation actions to the company-addition screen by forwarding each
 * call to the same-named static method of NavGraphDirections and returning its result unchanged.
 * Most return a plain NavDirections; the tasks action and the storage action return their specific
 * NavGraphDirections types, the latter built from a workspace id, a file id and a file name.
 */
package com.dortevel.android.presentation.ui.authentication;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;

public class CompanyAdditionActivityDirections {
  /**
   * The private constructor limits the class to its static methods.
   */
  private CompanyAdditionActivityDirections() {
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
      String workspaceId, String fileId, String fileName) {
    // The three strings are passed on in the order received.
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }
}
