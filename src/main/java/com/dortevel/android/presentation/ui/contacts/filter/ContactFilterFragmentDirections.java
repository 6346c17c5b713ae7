/*
 * Exposes the navigation actions reachable from the contact filter screen, each a pass-through to
 * the matching global action of the app's navigation graph. The screen has no actions of its own,
 * so changing a global action changes these too.
 */
package com.dortevel.android.presentation.ui.contacts.filter;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;

public class ContactFilterFragmentDirections {
  /**
   * Private constructor: only the static methods are meant to be used.
   */
  private ContactFilterFragmentDirections() {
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
    // The three strings are handed on unchanged and in this order, so swapping them at the call
    // site sends wrong values.
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }
}
