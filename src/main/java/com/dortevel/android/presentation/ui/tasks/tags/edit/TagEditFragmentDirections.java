/*
 * Gives the tag-edit screen access to the navigation graph's global actions only. Each method
 * returns what the matching NavGraphDirections method returns, and the screen defines no action of
 * its own. The private constructor leaves the class with static methods only.
 */
package com.dortevel.android.presentation.ui.tasks.tags.edit;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;

public class TagEditFragmentDirections {
  private TagEditFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static NavDirections navGlobalToNavOrders() {
    return NavGraphDirections.navGlobalToNavOrders();
  }

  @NonNull
  @CheckResult
  public static NavDirections navGlobalToNavCreateContact() {
    return NavGraphDirections.navGlobalToNavCreateContact();
  }

  @NonNull
  @CheckResult
  public static NavDirections navGlobalToNavNotifications() {
    return NavGraphDirections.navGlobalToNavNotifications();
  }

  @NonNull
  @CheckResult
  public static NavDirections navGlobalToDashboard() {
    return NavGraphDirections.navGlobalToDashboard();
  }

  @NonNull
  @CheckResult
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    // Unlike most methods here, this one returns the concrete NavGlobalToNavTasks type, so callers
    // keep access to that class's own members.
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  @CheckResult
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  @NonNull
  @CheckResult
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @Nullable String fileId, @NonNull String fileName) {
    // fileId may be null, but workspaceId and fileName may not. All three pass through in this order.
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  @CheckResult
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }
}
