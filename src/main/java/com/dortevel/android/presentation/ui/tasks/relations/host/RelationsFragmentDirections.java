/*
 * Supplies navigation directions for the relations host screen: the local action OpenAddRelation,
 * which carries an integer taskId, and static methods that pass their arguments unchanged to the
 * same-named methods of NavGraphDirections. OpenAddRelation keeps taskId in a map, writes it to a
 * new Bundle in getArguments and names its action with R.id.open_add_relation in getActionId.
 * Through the NavDirections interface, a navigation controller can read both. Its equals and
 * hashCode take the action id into account as well as taskId.
 */
package com.dortevel.android.presentation.ui.tasks.relations.host;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;

import java.util.HashMap;

public class RelationsFragmentDirections {
  private RelationsFragmentDirections() {
  }

  @NonNull
  public static OpenAddRelation openAddRelation(int taskId) {
    return new OpenAddRelation(taskId);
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
      @Nullable String workspaceId, @Nullable String fileId,
      @NonNull String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Mutable action object: setTaskId changes this same instance instead of making a copy.
   */
  public static class OpenAddRelation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenAddRelation(int taskId) {
      this.arguments.put("taskId", taskId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenAddRelation setTaskId(int taskId) {
      // Replaces the id on this object and returns it for chaining.
      this.arguments.put("taskId", taskId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call; taskId is written with putInt only if the map holds it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("taskId")) {
        int taskId = (int) arguments.get("taskId");
        __result.putInt("taskId", taskId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Returns the same resource id on every call, whatever taskId holds.
      return R.id.open_add_relation;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getTaskId() {
      return (int) arguments.get("taskId");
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
      OpenAddRelation that = (OpenAddRelation) object;
      if (arguments.containsKey("taskId") != that.arguments.containsKey("taskId")) {
        return false;
      }
      if (getTaskId() != that.getTaskId()) {
        return false;
      }
      // The action id is compared too, although in this class it is the same constant for every
      // instance.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getTaskId();
      // Example: taskId 7 and action id A give 31*(31*1+7)+A = 1178+A, with int arithmetic
      // wrapping on overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text of the form "OpenAddRelation(actionId=<id>){taskId=7}".
      return "OpenAddRelation(actionId=" + getActionId() + "){"
          + "taskId=" + getTaskId()
          + "}";
    }
  }
}
