/*
 * Lists, for AssetManagerListFragment code, the global navigation actions of the app graph. Every
 * method delegates unchanged to the NavGraphDirections method with the same name and adds nothing.
 * Six return NavDirections. The tasks and no-Google-account-storage actions keep their specific
 * NavGraphDirections return types, so callers can use those types' members.
 */
package com.dortevel.android.presentation.ui.assets.list.managers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;

public class AssetManagerListFragmentDirections {
  /**
   * Private constructor keeps this a static-only holder; nothing creates an instance.
   */
  private AssetManagerListFragmentDirections() {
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
   * Its three string arguments are all nullable and are passed through unchecked; any of them may
   * be null.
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
