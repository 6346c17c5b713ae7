/*
 * Lists the navigation actions that can be taken from one destination. One static method builds a
 * local action carrying a contractor id. The other static methods forward to NavGraphDirections
 * for the graph-wide actions, each returning whatever that class builds. The nested
 * OpenContactRequisitesScreen type keeps its single argument in a map and emits it as a Bundle
 * when the navigation library asks for getArguments, paired with a fixed action id.
 */
package com.dortevel.android.presentation.ui.contacts.detail.contractor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;

import java.util.HashMap;

public class ContactContractorFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factory methods.
   */
  private ContactContractorFragmentDirections() {
  }

  @NonNull
  public static OpenContactRequisitesScreen openContactRequisitesScreen(int contractorId) {
    return new OpenContactRequisitesScreen(contractorId);
  }

  @NonNull
  public static NavDirections navGlobalToNavOrders() {
    // This and the other global methods add nothing of their own: the returned directions and
    // their arguments come entirely from NavGraphDirections.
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
      @Nullable String workspaceId, @Nullable String fileId, @Nullable String fileName) {
    // All three values may be null and are passed through unchanged.
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Pairs a fixed action id with the contractor_id argument; the navigation library reads both
   * through the NavDirections methods.
   */
  public static class OpenContactRequisitesScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenContactRequisitesScreen(int contractorId) {
      // The only constructor puts this key, so getContractorId's unboxing always finds a value.
      this.arguments.put("contractor_id", contractorId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenContactRequisitesScreen setContractorId(int contractorId) {
      // Changes this instance in place and returns it for chaining, so any earlier reference to it
      // sees the new id.
      this.arguments.put("contractor_id", contractorId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Builds a fresh Bundle on each call, so changes to a returned Bundle do not reach this
      // instance.
      if (arguments.containsKey("contractor_id")) {
        int contractorId = (int) arguments.get("contractor_id");
        __result.putInt("contractor_id", contractorId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant for every instance, so in equals and hashCode it only separates this type from
      // others that share its field layout.
      return R.id.open_contact_requisites_screen;
    }

    @SuppressWarnings("unchecked")
    public int getContractorId() {
      return (int) arguments.get("contractor_id");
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
      OpenContactRequisitesScreen that = (OpenContactRequisitesScreen) object;
      if (arguments.containsKey("contractor_id") != that.arguments.containsKey("contractor_id")) {
        return false;
      }
      if (getContractorId() != that.getContractorId()) {
        return false;
      }
      // Both sides always return the same id, so this check never fails for two objects of this
      // class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The id goes in first and the action id second; for a given action id A and contractorId 7,
      // the result is 31*(31+7)+A.
      result = 31 * result + getContractorId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenContactRequisitesScreen(actionId=" + getActionId() + "){"
          + "contractorId=" + getContractorId()
          + "}";
    }
  }
}
