/*
 * Repeats the app-wide navigation actions under the contact creation dialog's class, so that
 * dialog can start shared destinations through its own directions type. Every static method
 * returns exactly what the like-named NavGraphDirections method returns, and no state is kept.
 */
package com.dortevel.android.presentation.ui.contacts.create;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage;
import com.dortevel.android.NavGraphDirections.NavGlobalToNavTasks;

public class ContactCreationDialogDirections {
  /**
   * Private and empty, so no instance can be created from outside and only the static methods are
   * used.
   */
  private ContactCreationDialogDirections() {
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
   * This method and the storage action keep their nested NavGraphDirections types as return types,
   * while the other six widen to NavDirections.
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
   * All three nullable strings are handed on unchanged and in order. Because they are all Strings,
   * the compiler cannot catch a swapped pair.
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
