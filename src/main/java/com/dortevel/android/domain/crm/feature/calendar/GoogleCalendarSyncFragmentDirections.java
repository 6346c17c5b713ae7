/*
 * Gives the calendar sync screen the navigation graph's global actions as static factories. Each
 * method delegates to the NavGraphDirections method of the same name and returns its directions
 * object, which a NavController can follow. The private constructor stops instances from being
 * made, since the class holds no state.
 */
package com.dortevel.android.domain.crm.feature.calendar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;

public class GoogleCalendarSyncFragmentDirections {
  private GoogleCalendarSyncFragmentDirections() {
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
   * Returns the specific action type rather than plain NavDirections, so any members of that type
   * stay available to the caller.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * All three nullable values are forwarded unchanged, so a null for any of them is passed on
   * rather than rejected here.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @Nullable String workspaceId, @Nullable String fileId,
      @Nullable String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }
}
