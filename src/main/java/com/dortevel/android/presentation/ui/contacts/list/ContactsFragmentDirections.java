/*
 * Supplies navigation actions for the contacts list screen as NavDirections objects, each pairing
 * an action id with a Bundle of arguments. The two actions with their own classes keep values in a
 * HashMap until getArguments copies them into a Bundle. The recommendations action has no
 * arguments and uses ActionOnlyNavDirections. The global actions return NavGraphDirections results
 * unchanged, so their ids and arguments come from there. The class holds only static methods, and
 * its private constructor stops it from being instantiated.
 */
package com.dortevel.android.presentation.ui.contacts.list;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;

import java.util.HashMap;

public class ContactsFragmentDirections {
  private ContactsFragmentDirections() {
  }

  /**
   * The id is stored at once, so every instance carries contact_id from construction onward.
   */
  @NonNull
  public static OpenContactDetailScreen openContactDetailScreen(int contactId) {
    return new OpenContactDetailScreen(contactId);
  }

  @NonNull
  public static NavDirections openContactRecommendationsScreen() {
    return new ActionOnlyNavDirections(R.id.open_contact_recommendations_screen);
  }

  @NonNull
  public static OpenVerifyCompany openVerifyCompany() {
    return new OpenVerifyCompany();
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
      @Nullable String workspaceId, @Nullable String fileId, @Nullable String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Navigation to a single contact's detail screen, keyed by the int argument contact_id.
   */
  public static class OpenContactDetailScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenContactDetailScreen(int contactId) {
        this.arguments.put("contact_id", contactId);
    }

    @NonNull
    public OpenContactDetailScreen setContactId(int contactId) {
        this.arguments.put("contact_id", contactId);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Always true for instances built through openContactDetailScreen, since the constructor
        // stores the key; the int goes into the Bundle under the same contact_id name the map
        // uses.
        if (arguments.containsKey("contact_id")) {
            int contactId = (int) arguments.get("contact_id");
            __result.putInt("contact_id", contactId);
        }
        return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.open_contact_detail_screen;
    }

    @SuppressWarnings("unchecked")
    public int getContactId() {
        // Unboxes the stored Integer; the constructor and setContactId only ever store an int, so
        // the value here is never null.
        return (int) arguments.get("contact_id");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OpenContactDetailScreen that = (OpenContactDetailScreen) object;
        if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
            return false;
        }
        if (getContactId() != that.getContactId()) {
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
        // Uses a 31-multiplier chain: for contactId 5 the value is 31 * (31 * 1 + 5) + actionId,
        // that is 1116 + actionId, with int overflow wrapping silently.
        result = 31 * result + getContactId();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "OpenContactDetailScreen(actionId=" + getActionId() + "){"
            + "contactId=" + getContactId()
            + "}";
    }
  }

  /**
   * Navigation to the company verification screen with one optional int argument, sub_title, which
   * holds a string resource id.
   */
  public static class OpenVerifyCompany implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenVerifyCompany() {
    }

    @NonNull
    public OpenVerifyCompany setSubTitle(int subTitle) {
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
            __result.putInt("sub_title", R.string.lbl_verify_your_company_subtitle);
        }
        return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.open_verify_company;
    }

    @SuppressWarnings("unchecked")
    public int getSubTitle() {
        // Matches the default in getArguments, so callers read the same value that will be sent.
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
        // Key presence counts on its own. An instance whose subtitle was set explicitly to the
        // default resource is not equal to one never set, even though both send the same Bundle
        // and share a hash code.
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
