/*
 * Provides navigation routes for the requisites screen: one local action toward requisites
 * editing, plus the app-wide routes, which forward unchanged to NavGraphDirections. The local
 * action is a mutable NavDirections that keeps its arguments in a raw HashMap. Callers create it
 * with a workspace id and may adjust it through chained setters; the Navigation library then reads
 * getActionId and getArguments when the action is passed to navigate. getArguments writes the same
 * keys, "workspaceId" and "is_verification", that EditRequisitesFragmentArgs.fromBundle reads,
 * with the same false default for the flag.
 */
package com.dortevel.android.presentation.ui.profile.company;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;

import java.util.HashMap;

public class RequisitesFragmentDirections {
  private RequisitesFragmentDirections() {
  }

  @NonNull
  public static ActionNavRequisitesToNavEditRequisites actionNavRequisitesToNavEditRequisites(
      int workspaceId) {
    // The workspace id is the only argument without a default, so it is the factory's only
    // parameter.
    return new ActionNavRequisitesToNavEditRequisites(workspaceId);
  }

  @NonNull
  public static androidx.navigation.NavDirections navGlobalToNavOrders() {
    return NavGraphDirections.navGlobalToNavOrders();
  }

  @NonNull
  public static androidx.navigation.NavDirections navGlobalToNavCreateContact() {
    return NavGraphDirections.navGlobalToNavCreateContact();
  }

  @NonNull
  public static androidx.navigation.NavDirections navGlobalToNavNotifications() {
    return NavGraphDirections.navGlobalToNavNotifications();
  }

  @NonNull
  public static androidx.navigation.NavDirections navGlobalToDashboard() {
    return NavGraphDirections.navGlobalToDashboard();
  }

  @NonNull
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static androidx.navigation.NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @Nullable String workspaceId, @Nullable String fileId, @Nullable String fileName) {
    // The three nullable strings are forwarded in order without checks.
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static androidx.navigation.NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Unlike the Args classes, this object is changed in place by its setters, so anyone sharing an
   * instance also sees later changes.
   */
  public static class ActionNavRequisitesToNavEditRequisites implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavRequisitesToNavEditRequisites(int workspaceId) {
      this.arguments.put("workspaceId", workspaceId);
    }

    @NonNull
    public ActionNavRequisitesToNavEditRequisites setWorkspaceId(int workspaceId) {
      // Returns this so calls can chain, for example
      // actionNavRequisitesToNavEditRequisites(3).setIsVerification(true).
      this.arguments.put("workspaceId", workspaceId);
      return this;
    }

    @NonNull
    public ActionNavRequisitesToNavEditRequisites setIsVerification(boolean isVerification) {
      this.arguments.put("is_verification", isVerification);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built from the current map on every call, so setter calls made afterwards
      // don't change a bundle already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("workspaceId")) {
        int workspaceId = (int) arguments.get("workspaceId");
        __result.putInt("workspaceId", workspaceId);
      }
      if (arguments.containsKey("is_verification")) {
        boolean isVerification = (boolean) arguments.get("is_verification");
        __result.putBoolean("is_verification", isVerification);
      } else {
        // Writing false when the flag was never set keeps the bundle consistent with the default
        // that EditRequisitesFragmentArgs applies.
        __result.putBoolean("is_verification", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The resource id of this action. equals and hashCode include it alongside the arguments.
      return R.id.action_nav_requisites_to_nav_edit_requisites;
    }

    public int getWorkspaceId() {
      return (int) arguments.get("workspaceId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsVerification() {
      return (boolean) arguments.get("is_verification");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavRequisitesToNavEditRequisites that = (ActionNavRequisitesToNavEditRequisites) object;
      // Compares key presence, then values, and finally the action id.
      if (arguments.containsKey("workspaceId") != that.arguments.containsKey("workspaceId")) {
        return false;
      }
      if (getWorkspaceId() != that.getWorkspaceId()) {
        return false;
      }
      if (arguments.containsKey("is_verification") != that.arguments.containsKey("is_verification")) {
        return false;
      }
      if (getIsVerification() != that.getIsVerification()) {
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
      result = 31 * result + (getWorkspaceId());
      result = 31 * result + (getIsVerification() ? 1 : 0);
      // With workspaceId 7 and isVerification false, this gives 31 * 1178 + actionId = 36518 +
      // actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavRequisitesToNavEditRequisites(actionId=" + getActionId() + "){"
          + "workspaceId=" + getWorkspaceId()
          + ", isVerification=" + getIsVerification()
          + "}";
    }
  }
}
