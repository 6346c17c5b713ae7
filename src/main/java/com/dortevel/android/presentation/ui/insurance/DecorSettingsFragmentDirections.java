/*
 * Collects the global navigation actions for DecorSettingsFragment, each a one-line delegation to
 * NavGraphDirections whose return value is passed back untouched. With no fields and a private
 * constructor, the methods are plain static lookups that can be called in any order.
 */
package com.dortevel.android.presentation.ui.insurance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;

public class DecorSettingsFragmentDirections {
  /**
   * Private so nobody creates instances of this static-only holder.
   */
  private DecorSettingsFragmentDirections() {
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
   * Keeps the specific NavGlobalToNavTasks return type instead of widening it to NavDirections, so
   * callers can use members that only that class has.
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
   * Forwards workspaceId, fileId and fileName unchanged, nulls included. Since all three
   * share one type, a reordered call would compile without complaint.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @Nullable String workspaceId, @Nullable String fileId, @Nullable String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  /**
   * Same pattern as the other no-argument routes: the result comes straight from
   * NavGraphDirections.
   */
  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }
}
