/*
 * Builds the navigation requests that leave the contact-creation screen. Two actions belong to
 * this screen, and each is a NavDirections object that pairs an action id with an argument Bundle;
 * the other factories return the app-wide actions from NavGraphDirections unchanged. A caller gets
 * a direction object, may adjust its arguments through chained setters, and passes it to a
 * navigation controller, which reads getActionId and getArguments. Argument values sit in a
 * per-object map keyed by the same strings used in the Bundle, so those keys must match what the
 * receiving screen reads.
 */
package com.dortevel.android.presentation.ui.contacts.create;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;

import java.util.HashMap;

public class ContactCreationFragmentDirections {
  private ContactCreationFragmentDirections() {
  }

  /**
   * contactId is required, so it goes into the map at construction, and getContactId can always
   * unbox it.
   */
  public static OpenContactDetailScreen openContactDetailScreen(int contactId) {
    return new OpenContactDetailScreen(contactId);
  }

  public static OpenVerifyCompany openVerifyCompany() {
    return new OpenVerifyCompany();
  }

  /**
   * This and the other global factories delegate to NavGraphDirections, so the app-wide actions
   * are reachable from here without being defined twice.
   */
  public static NavDirections navGlobalToNavOrders() {
    return NavGraphDirections.navGlobalToNavOrders();
  }

  public static NavDirections navGlobalToNavCreateContact() {
    return NavGraphDirections.navGlobalToNavCreateContact();
  }

  public static NavDirections navGlobalToNavNotifications() {
    return NavGraphDirections.navGlobalToNavNotifications();
  }

  public static NavDirections navGlobalToDashboard() {
    return NavGraphDirections.navGlobalToDashboard();
  }

  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      String workspaceId, String fileId, String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  public static class OpenContactDetailScreen implements NavDirections {
    /**
     * Maps each argument key to its boxed value; "contact_id" matches the key that
     * ContactDetailFragmentArgs reads.
     */
    private final HashMap arguments = new HashMap();

    private OpenContactDetailScreen(int contactId) {
      this.arguments.put("contact_id", contactId);
    }

    public OpenContactDetailScreen setContactId(int contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.open_contact_detail_screen;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      // The constructor always sets this key, so the Bundle always carries contact_id as an int.
      if (arguments.containsKey("contact_id")) {
        int contactId = (int) arguments.get("contact_id");
        __outArgs.putInt("contact_id", contactId);
      }
      return __outArgs;
    }

    @SuppressWarnings("unchecked")
    public int getContactId() {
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
      // Key presence is compared first, then the values and the action id; two directions are
      // equal only when all of them match.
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
      // Uses a 31-multiplier hash: for contactId 5 the first step gives 31*1+5 = 36, and the
      // second gives 36*31 = 1116 plus the action id, with int overflow wrapping silently.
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
   * The sub title is optional here: the constructor takes nothing, and a string resource default
   * applies until setSubTitle is called.
   */
  public static class OpenVerifyCompany implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenVerifyCompany() {
    }

    public OpenVerifyCompany setSubTitle(int subTitle) {
      this.arguments.put("sub_title", subTitle);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.open_verify_company;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      // Falls back to the default resource, so the receiving screen always finds sub_title in the
      // Bundle.
      if (arguments.containsKey("sub_title")) {
        int subTitle = (int) arguments.get("sub_title");
        __outArgs.putInt("sub_title", subTitle);
      } else {
        __outArgs.putInt("sub_title", R.string.lbl_verify_your_company_subtitle);
      }
      return __outArgs;
    }

    /**
     * Without setSubTitle, returns the same default resource that getArguments writes.
     */
    @SuppressWarnings("unchecked")
    public int getSubTitle() {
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
      // Presence is compared before the resolved values, so a sub title set explicitly to the
      // default still differs from one left unset.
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
      // Hashes the resolved sub title, so unset and explicitly default sub titles hash alike.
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
