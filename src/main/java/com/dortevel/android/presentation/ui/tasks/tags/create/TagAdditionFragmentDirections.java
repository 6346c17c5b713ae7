/*
 * Supplies the navigation actions available from the tag-addition screen as NavDirections values.
 * openTagEditFragment builds an OpenTagEditFragment that carries a task id and a tag id for the
 * action R.id.open_tag_edit_fragment. Every other static method forwards to NavGraphDirections,
 * which makes the graph's global actions reachable from this screen. OpenTagEditFragment writes
 * the keys "taskId" and "tagId", which are the two keys TagEditFragmentArgs.fromBundle requires,
 * so its Bundle parses there without the missing-argument exception.
 */
package com.dortevel.android.presentation.ui.tasks.tags.create;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;

import java.util.HashMap;

public class TagAdditionFragmentDirections {
  /**
   * The class holds only static factories, so the private constructor keeps it from being
   * instantiated.
   */
  private TagAdditionFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static OpenTagEditFragment openTagEditFragment(int taskId, int tagId) {
    return new OpenTagEditFragment(taskId, tagId);
  }

  @NonNull
  @CheckResult
  public static NavDirections navGlobalToNavOrders() {
    // This method and the other no-argument methods below return NavGraphDirections' objects
    // unchanged, so their action ids and arguments are defined there.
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
    // Returns the concrete NavGlobalToNavTasks type rather than plain NavDirections, so callers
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
    // fileId may be null, but workspaceId and fileName may not. All three pass through unchanged and in
    // this order.
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  @CheckResult
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  public static class OpenTagEditFragment implements NavDirections {
    /**
     * The only constructor puts both keys, so the getters never unbox a null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenTagEditFragment(int taskId, int tagId) {
      this.arguments.put("taskId", taskId);
      this.arguments.put("tagId", tagId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenTagEditFragment setTaskId(int taskId) {
      this.arguments.put("taskId", taskId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenTagEditFragment setTagId(int tagId) {
      this.arguments.put("tagId", tagId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes to it never reach this object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("taskId")) {
        int taskId = (int) arguments.get("taskId");
        __result.putInt("taskId", taskId);
      }
      if (arguments.containsKey("tagId")) {
        int tagId = (int) arguments.get("tagId");
        __result.putInt("tagId", tagId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.open_tag_edit_fragment;
    }

    @SuppressWarnings("unchecked")
    public int getTaskId() {
      return (int) arguments.get("taskId");
    }

    @SuppressWarnings("unchecked")
    public int getTagId() {
      return (int) arguments.get("tagId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenTagEditFragment that = (OpenTagEditFragment) object;
      if (arguments.containsKey("taskId") != that.arguments.containsKey("taskId")) {
        return false;
      }
      if (getTaskId() != that.getTaskId()) {
        return false;
      }
      if (arguments.containsKey("tagId") != that.arguments.containsKey("tagId")) {
        return false;
      }
      if (getTagId() != that.getTagId()) {
        return false;
      }
      // The action id is compared as part of identity, which matches hashCode mixing it in below.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getTaskId();
      result = 31 * result + getTagId();
      // For taskId 2 and tagId 3: 31 * 1 + 2 = 33, then 33 * 31 + 3 = 1026, then 1026 * 31 = 31806
      // plus the action id. Overflow wraps in int arithmetic.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenTagEditFragment(actionId=" + getActionId() + "){"
          + "taskId=" + getTaskId()
          + ", tagId=" + getTagId()
          + "}";
    }
  }
}
