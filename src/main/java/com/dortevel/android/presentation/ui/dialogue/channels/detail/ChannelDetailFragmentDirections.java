/*
 * Provides the navigation actions reachable from the channel detail screen: one local action,
 * OpenVerifyCompany, plus static methods that forward to NavGraphDirections for graph-wide
 * destinations. OpenVerifyCompany keeps an optional string resource id for the subtitle in a
 * HashMap. When none was set, getArguments and getSubTitle both fall back to
 * R.string.lbl_verify_your_company_subtitle, so the destination always receives a sub_title. Its
 * action id is fixed to R.id.open_verify_company and takes part in equals and hashCode.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;

import java.util.HashMap;

public class ChannelDetailFragmentDirections {
  /**
   * The private constructor means the class is used only through its static methods.
   */
  private ChannelDetailFragmentDirections() {
  }

  @NonNull
  public static OpenVerifyCompany openVerifyCompany() {
    return new OpenVerifyCompany();
  }

  /**
   * Each global action below returns whatever NavGraphDirections builds, with any arguments passed
   * through unchanged.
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

  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @NonNull String fileId,
      @NonNull String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  public static class OpenVerifyCompany implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Has no required arguments, so the map starts empty and the subtitle stays at its default
     * until setSubTitle is called.
     */
    private OpenVerifyCompany() {
    }

    @NonNull
    public OpenVerifyCompany setSubTitle(@StringRes int subTitle) {
      // Stores a string resource id, not text, and returns this so calls can chain.
      this.arguments.put("sub_title", subTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sub_title")) {
        int subTitle = (int) arguments.get("sub_title");
        __result.putInt("sub_title", subTitle);
      } else {
        // Writes the default id so the bundle carries sub_title in every case.
        __result.putInt("sub_title", R.string.lbl_verify_your_company_subtitle);
      }
      return __result;
    }

    @StringRes
    public int getSubTitle() {
      // Without a stored value, the default above is returned, as getArguments writes it.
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
      // Because presence is compared first, an instance whose subtitle was set explicitly to the
      // default id does not equal an unset one, even though getSubTitle returns the same value for
      // both.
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
      // Hashes through getSubTitle, so unset and explicitly-default instances get the same hash.
      result = 31 * result + (getSubTitle());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenVerifyCompany(actionId=" + getActionId() + "){"
          + "subTitle=" + getSubTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_verify_company;
    }
  }
}
