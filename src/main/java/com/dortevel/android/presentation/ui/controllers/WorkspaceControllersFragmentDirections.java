/*
 * Builds the navigation actions available from the workspace controllers screen: one action
 * carries the id and full name of a controller to change, and the rest forward to
 * NavGraphDirections for the app-wide destinations. The argument-carrying action keeps its values
 * in a map keyed by argument name and checks the name for null on every write. When asked for its
 * arguments, it turns that map into a Bundle. The class has no instances; callers reach everything
 * through its static methods.
 */
package com.dortevel.android.presentation.ui.controllers;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;

import java.util.HashMap;

public class WorkspaceControllersFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factory methods.
   */
  private WorkspaceControllersFragmentDirections() {
  }

  /**
   * Entry point for the change action; the returned object can still be adjusted through its
   * setters. A null full name fails here with IllegalArgumentException, thrown by the constructor.
   */
  @NonNull
  public static OpenChangeWorkspaceControllersFragment openChangeWorkspaceControllersFragment(
      int controllerToChangeId, @NonNull String controllerToChangeFullName) {
    return new OpenChangeWorkspaceControllersFragment(controllerToChangeId, controllerToChangeFullName);
  }

  /**
   * Each global method below forwards to NavGraphDirections with the same arguments, so these
   * destinations are reached the same way from this screen and from the change screen.
   */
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
   * Only fileName is annotated non-null, and no null check is made in this method; all three
   * values go unchanged to NavGraphDirections.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @Nullable String workspaceId, @Nullable String fileId, @NonNull String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Stores both arguments under the same string keys that ChangeControllerFragmentArgs.fromBundle
   * reads, so renaming a key on one side alone makes the destination throw for a missing required
   * argument.
   */
  public static class OpenChangeWorkspaceControllersFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the id is stored as an Integer and unboxed by the
     * getters.
     */
    private final HashMap arguments = new HashMap();

    private OpenChangeWorkspaceControllersFragment(int controllerToChangeId,
        @NonNull String controllerToChangeFullName) {
      // The id goes in before the name check, but a failing check throws out of the constructor,
      // so no caller ever holds an object without a name.
      this.arguments.put("controllerToChangeId", controllerToChangeId);
      if (controllerToChangeFullName == null) {
        throw new IllegalArgumentException("Argument \"controllerToChangeFullName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("controllerToChangeFullName", controllerToChangeFullName);
    }

    /**
     * Overwrites the previous id and returns this so calls can be chained.
     */
    @NonNull
    public OpenChangeWorkspaceControllersFragment setControllerToChangeId(int controllerToChangeId) {
      this.arguments.put("controllerToChangeId", controllerToChangeId);
      return this;
    }

    @NonNull
    public OpenChangeWorkspaceControllersFragment setControllerToChangeFullName(
        @NonNull String controllerToChangeFullName) {
      if (controllerToChangeFullName == null) {
        throw new IllegalArgumentException("Argument \"controllerToChangeFullName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("controllerToChangeFullName", controllerToChangeFullName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("controllerToChangeId")) {
        int controllerToChangeId = (int) arguments.get("controllerToChangeId");
        __result.putInt("controllerToChangeId", controllerToChangeId);
      }
      if (arguments.containsKey("controllerToChangeFullName")) {
        String controllerToChangeFullName = (String) arguments.get("controllerToChangeFullName");
        __result.putString("controllerToChangeFullName", controllerToChangeFullName);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.openChangeWorkspaceControllersFragment;
    }

    @SuppressWarnings("unchecked")
    public int getControllerToChangeId() {
      return (int) arguments.get("controllerToChangeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getControllerToChangeFullName() {
      return (String) arguments.get("controllerToChangeFullName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenChangeWorkspaceControllersFragment that = (OpenChangeWorkspaceControllersFragment) object;
      // The presence checks guard the unboxing that follows; with both keys always set they never
      // differ.
      if (arguments.containsKey("controllerToChangeId") != that.arguments.containsKey("controllerToChangeId")) {
        return false;
      }
      if (getControllerToChangeId() != that.getControllerToChangeId()) {
        return false;
      }
      if (arguments.containsKey("controllerToChangeFullName") != that.arguments.containsKey("controllerToChangeFullName")) {
        return false;
      }
      if (getControllerToChangeFullName() != null ? !getControllerToChangeFullName().equals(that.getControllerToChangeFullName()) : that.getControllerToChangeFullName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getControllerToChangeId());
      result = 31 * result + (getControllerToChangeFullName() != null ? getControllerToChangeFullName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenChangeWorkspaceControllersFragment(actionId=" + getActionId() + "){"
          + "controllerToChangeId=" + getControllerToChangeId()
          + ", controllerToChangeFullName=" + getControllerToChangeFullName()
          + "}";
    }
  }
}
