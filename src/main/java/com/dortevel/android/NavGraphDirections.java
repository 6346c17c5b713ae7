/*
 * Builds the NavDirections for the app's global navigation actions: each pairs an action id with
 * the argument Bundle for that destination. Six actions take no arguments and use
 * ActionOnlyNavDirections. The tasks action returns a fixed bundle of defaults. The storage action
 * checks three strings, keeps them in a map and copies them into a new Bundle on each getArguments
 * call.
 */
package com.dortevel.android;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dortevel.android.presentation.ui.tasks.TaskFlowPage;

import java.util.HashMap;

public class NavGraphDirections {
  /**
   * Everything here is static, so no instance is ever made.
   */
  private NavGraphDirections() {
  }

  @NonNull
  public static NavDirections navGlobalToDashboard() {
    return new ActionOnlyNavDirections(R.id.nav_global_to_dashboard);
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return new ActionOnlyNavDirections(R.id.nav_global_to_nav_contacts_and_chats);
  }

  @NonNull
  public static NavDirections navGlobalToNavCreateContact() {
    return new ActionOnlyNavDirections(R.id.nav_global_to_nav_create_contact);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return new ActionOnlyNavDirections(R.id.nav_global_to_nav_feature_orders);
  }

  @NonNull
  public static NavDirections navGlobalToNavNotifications() {
    return new ActionOnlyNavDirections(R.id.nav_global_to_nav_notifications);
  }

  @NonNull
  public static NavDirections navGlobalToNavOrders() {
    return new ActionOnlyNavDirections(R.id.nav_global_to_nav_orders);
  }

  @NonNull
  public static NavGlobalToNavTasks navGlobalToNavTasks() {
    // The object holds no state, so each call returns an equivalent action.
    return new NavGlobalToNavTasks();
  }

  @NonNull
  public static NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @NonNull String fileId, @NonNull String fileName) {
    return new NavGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  /**
   * Opens the task flow. Every argument of the destination is optional, so the bundle carries the
   * defaults TaskFlowFragmentArgs reads back: no filter strings and the TASKS page.
   */
  public static class NavGlobalToNavTasks implements NavDirections {
    private NavGlobalToNavTasks() {
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Putting null still stores the key, so a reader finds the key present with a null value
      // rather than missing.
      __result.putString("expired", null);
      __result.putString("orderStatusTitle", null);
      __result.putString("orderStatusIcon", null);
      __result.putString("orderStatusId", null);
      // The page goes in as a Serializable enum, so it has to be read back with getSerializable,
      // not as a string.
      __result.putSerializable("page", TaskFlowPage.TASKS);
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.nav_global_to_nav_tasks;
    }
  }

  public static class NavGlobalToNavNoGoogleAccountStorage implements NavDirections {
    /**
     * A raw map keyed by argument name; its raw type is why the unchecked casts below are
     * suppressed.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavGlobalToNavNoGoogleAccountStorage(@NonNull String workspaceId,
        @NonNull String fileId, @NonNull String fileName) {
      // Each value is checked before it is stored. A null fileId throws after workspaceId is
      // already in the map, but the half-filled object is never returned.
      if (workspaceId == null) {
        throw new IllegalArgumentException("Argument \"workspaceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workspaceId", workspaceId);
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileId", fileId);
      if (fileName == null) {
        throw new IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileName", fileName);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing one returned bundle leaves the stored
      // arguments as they are.
      Bundle __result = new Bundle();
      // The cast always holds because the constructor stores only non-null Strings under these
      // three keys.
      __result.putString("workspaceId", (String) arguments.get("workspaceId"));
      __result.putString("fileId", (String) arguments.get("fileId"));
      __result.putString("fileName", (String) arguments.get("fileName"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.nav_global_to_nav_no_google_account_storage;
    }
  }
}
