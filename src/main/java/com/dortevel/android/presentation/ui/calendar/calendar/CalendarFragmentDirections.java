/*
 * Publishes the app-wide navigation actions under this calendar screen's class, so its code can
 * reach shared destinations without calling NavGraphDirections itself. Each static method forwards
 * straight to the NavGraphDirections method of the same name and returns that result unchanged,
 * and no state is kept.
 */
package com.dortevel.android.presentation.ui.calendar.calendar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage;
import com.dortevel.android.NavGraphDirections.NavGlobalToNavTasks;

public class CalendarFragmentDirections {
  /**
   * Private and empty, so the class is only a holder of static methods and cannot be instantiated
   * from outside.
   */
  private CalendarFragmentDirections() {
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
   * Like the storage action below, this keeps the nested NavGlobalToNavTasks type instead of
   * widening to NavDirections, so callers still see whatever that type offers.
   */
  @NonNull
  public static NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * All three strings may be null and are passed on unchanged in workspaceId, fileId, fileName
   * order. They share one type, so swapping two still compiles but sends a value under the wrong
   * argument.
   */
  @NonNull
  public static NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @Nullable String workspaceId, @Nullable String fileId, @Nullable String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }
}
