/*
 * Builds the navigation requests used to leave the order-creation screen: two local actions, one
 * to contact creation and one to company verification, plus a set of global actions that only
 * forward to NavGraphDirections. A caller takes an object from a static method, may set arguments
 * on it, and passes it to navigation, which reads getActionId and getArguments. OpenVerifyCompany
 * keeps its one argument in a map and applies the default subtitle resource only when the value is
 * read, so the default is never stored.
 */
package com.dortevel.android.presentation.ui.orders.create.general;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;

import java.util.HashMap;

/**
 * Static holder only: the private constructor prevents instances.
 */
public class OrderCreateFragmentDirections {
  private OrderCreateFragmentDirections() {
  }

  @NonNull
  public static NavDirections openContactCreate() {
    // Carries no arguments, so the action id alone describes the navigation.
    return new ActionOnlyNavDirections(R.id.open_contact_create);
  }

  @NonNull
  public static OpenVerifyCompany openVerifyCompany() {
    // Returns the mutable builder-like object so a caller can chain setSubTitle before navigating;
    // leaving it unset yields the default subtitle.
    return new OpenVerifyCompany();
  }

  @NonNull
  public static NavDirections navGlobalToNavOrders() {
    // Each global action delegates to NavGraphDirections, so its id and arguments are defined
    // there and stay identical from every screen.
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
      @NonNull String workspaceId, @NonNull String fileId, @NonNull String fileName) {
    // All three strings are passed straight through, so null checks, if any, happen in
    // NavGraphDirections.
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  public static class OpenVerifyCompany implements NavDirections {
    /**
     * Raw map from argument name to value; "sub_title" is the only key this class writes, and
     * absence means "use the default".
     */
    private final HashMap arguments = new HashMap();

    private OpenVerifyCompany() {
    }

    @NonNull
    public OpenVerifyCompany setSubTitle(@StringRes int subTitle) {
      // Overwrites any earlier value, so the last call wins.
      this.arguments.put("sub_title", subTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The bundle always contains "sub_title", either the caller's value or the default resource,
      // so the destination never sees it missing.
      if (arguments.containsKey("sub_title")) {
        int subTitle = (int) arguments.get("sub_title");
        __result.putInt("sub_title", subTitle);
      } else {
        __result.putInt("sub_title", R.string.lbl_verify_your_company_subtitle);
      }
      return __result;
    }

    @IdRes
    @Override
    public int getActionId() {
      return R.id.open_verify_company;
    }

    @SuppressWarnings("unchecked")
    @StringRes
    public int getSubTitle() {
      // Same fallback as getArguments, so the getter and the bundle agree.
      if (!arguments.containsKey("sub_title")) {
        return R.string.lbl_verify_your_company_subtitle;
      }
      return (int) arguments.get("sub_title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenVerifyCompany that = (OpenVerifyCompany) object;
      // Checks key presence first, so an unset object and one explicitly set to the default
      // resource are unequal even though getSubTitle returns the same id for both.
      if (arguments.containsKey("sub_title") != that.arguments.containsKey("sub_title")) {
        return false;
      }
      if (getSubTitle() != that.getSubTitle()) {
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
      // Uses the resolved subtitle, so those two unequal objects share a hash, which the
      // equals/hashCode contract allows; for example both give 31 * (31 + default id) + action id.
      result = 31 * result + getSubTitle();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenVerifyCompany(actionId=" + getActionId() + "){"
          + "subTitle=" + getSubTitle()
          + "}";
    }
  }
}
