/*
 * Builds the NavDirections objects a team screen hands to the Navigation component to move to
 * other destinations. Global routes are forwarded unchanged to NavGraphDirections. Local actions
 * without arguments become ActionOnlyNavDirections around an R.id action. Each local action with
 * arguments gets its own nested class, which keeps its values in a private HashMap filled by a
 * private constructor and chainable setters. That map becomes a Bundle, with defaults for unset
 * optional keys, only when getArguments is called; equals, hashCode and toString read the same map
 * through the getters.
 */
package com.dortevel.android.presentation.ui.team;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.enums.ProfileType;

import java.io.Serializable;
import java.util.HashMap;

public class TeamFragmentDirections {
  /**
   * Private and empty, so the class cannot be instantiated and only serves its static factories.
   */
  private TeamFragmentDirections() {
  }

  /**
   * The global-route methods from here through navGlobalToNavFeatureOrders add nothing of their
   * own; each returns whatever NavGraphDirections builds, so any arguments and defaults for those
   * routes are decided there.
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

  /**
   * The three strings are forwarded in the same order, and there is no null check at this level.
   */
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      String workspaceId, String fileId, String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * An argument-free action needs no nested class, because ActionOnlyNavDirections carries only
   * the action id.
   */
  public static NavDirections openTeamFilterScreen() {
    return new ActionOnlyNavDirections(R.id.open_team_filter_screen);
  }

  /**
   * The employee id is the only required argument. Profile type and the self-profile flag are
   * optional and can be chained onto the returned object, for example
   * openEmployeeScreen(7).setIsSelfProfile(true).
   */
  public static OpenEmployeeScreen openEmployeeScreen(int employeeId) {
    return new OpenEmployeeScreen(employeeId);
  }

  /**
   * Has no required arguments, so the returned object starts with an empty map.
   */
  public static OpenActionsScreen openActionsScreen() {
    return new OpenActionsScreen();
  }

  public static OpenSetControllerScreen openSetControllerScreen(int employeeId) {
    return new OpenSetControllerScreen(employeeId);
  }

  /**
   * The title must be non-null; the nested constructor throws IllegalArgumentException for null
   * before anything is stored.
   */
  public static ShowEmployeeMoveDialog showEmployeeMoveDialog(@NonNull String title, int employeeId) {
    return new ShowEmployeeMoveDialog(title, employeeId);
  }

  /**
   * Takes the same arguments as showEmployeeMoveDialog but leads to the dismiss-dialog action
   * instead.
   */
  public static ShowEmployeeDismissDialog showEmployeeDismissDialog(@NonNull String title, int employeeId) {
    return new ShowEmployeeDismissDialog(title, employeeId);
  }

  public static NavDirections showChangeAdminDialog() {
    return new ActionOnlyNavDirections(R.id.show_change_admin_dialog);
  }

  public static NavDirections openInviteeColleagueFragment() {
    return new ActionOnlyNavDirections(R.id.open_invitee_colleague_fragment);
  }

  public static class OpenEmployeeScreen implements NavDirections {
    /**
     * The map is keyed by the Bundle key names. A key exists only once a value has been put, and
     * getArguments and equals test that presence separately from the value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so instances come only from openEmployeeScreen. Storing
     * employee_id here means the key is always present, so getEmployeeId and hashCode never unbox
     * a null.
     */
    private OpenEmployeeScreen(int employeeId) {
      this.arguments.put("employee_id", employeeId);
    }

    @NonNull
    public OpenEmployeeScreen setProfileType(@NonNull ProfileType profileType) {
      if (profileType == null) {
        throw new IllegalArgumentException("Argument \"profile_type\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("profile_type", profileType);
        return this;
      }
    }

    @NonNull
    public OpenEmployeeScreen setIsSelfProfile(boolean isSelfProfile) {
      this.arguments.put("isSelfProfile", isSelfProfile);
      return this;
    }

    @NonNull
    public OpenEmployeeScreen setEmployeeId(int employeeId) {
      this.arguments.put("employee_id", employeeId);
      return this;
    }

    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A profile type that has been set is written as Parcelable when ProfileType implements
      // Parcelable, and otherwise as Serializable. The throw is reached only if it is neither. The
      // null arm cannot be reached through setProfileType, which rejects null.
      if (this.arguments.containsKey("profile_type")) {
        ProfileType profileType = (ProfileType) this.arguments.get("profile_type");
        if (Parcelable.class.isAssignableFrom(ProfileType.class) || profileType == null) {
          __result.putParcelable("profile_type", (Parcelable) Parcelable.class.cast(profileType));
        } else if (Serializable.class.isAssignableFrom(ProfileType.class)) {
          __result.putSerializable("profile_type", (Serializable) Serializable.class.cast(profileType));
        } else {
          throw new UnsupportedOperationException(ProfileType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When unset, the value falls back to ProfileType.EMPLOYEE, so the destination always
        // receives a profile type.
        __result.putSerializable("profile_type", ProfileType.EMPLOYEE);
      }

      if (this.arguments.containsKey("isSelfProfile")) {
        boolean isSelfProfile = (Boolean) this.arguments.get("isSelfProfile");
        __result.putBoolean("isSelfProfile", isSelfProfile);
      } else {
        // An unset flag is written as false, so this key is also always in the Bundle.
        __result.putBoolean("isSelfProfile", false);
      }

      // Always true, because the constructor stores employee_id.
      if (this.arguments.containsKey("employee_id")) {
        int employeeId = (Integer) this.arguments.get("employee_id");
        __result.putInt("employee_id", employeeId);
      }

      return __result;
    }

    @SuppressLint("RestrictedApi")
    public int getActionId() {
      // Fixed action id; equals and hashCode include it, even though it is the same for every
      // instance of this class.
      return R.id.open_employee_screen;
    }

    /**
     * Returns null when setProfileType was never called, even though getArguments sends EMPLOYEE
     * in that case.
     */
    public ProfileType getProfileType() {
      return (ProfileType) this.arguments.get("profile_type");
    }

    public boolean getIsSelfProfile() {
      // Boolean.TRUE.equals yields false for a missing key instead of failing on a null unboxing.
      return Boolean.TRUE.equals(this.arguments.get("isSelfProfile"));
    }

    public int getEmployeeId() {
      return (Integer) this.arguments.get("employee_id");
    }

    /**
     * Instances are equal only when each argument has the same presence and the same value, and
     * the action ids match. So an instance whose profile type was never set differs from one set
     * explicitly to EMPLOYEE, although both give the same Bundle. The exact getClass comparison
     * also keeps subclasses out.
     */
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object != null && this.getClass() == object.getClass()) {
        TeamFragmentDirections.OpenEmployeeScreen that = (TeamFragmentDirections.OpenEmployeeScreen) object;
        if (this.arguments.containsKey("profile_type") != that.arguments.containsKey("profile_type")) {
          return false;
        } else if (this.getProfileType() != null ? !this.getProfileType().equals(that.getProfileType()) : that.getProfileType() != null) {
          return false;
        } else if (this.arguments.containsKey("isSelfProfile") != that.arguments.containsKey("isSelfProfile")) {
          return false;
        } else if (this.getIsSelfProfile() != that.getIsSelfProfile()) {
          return false;
        } else if (this.arguments.containsKey("employee_id") != that.arguments.containsKey("employee_id")) {
          return false;
        } else if (this.getEmployeeId() != that.getEmployeeId()) {
          return false;
        } else {
          return this.getActionId() == that.getActionId();
        }
      } else {
        return false;
      }
    }

    /**
     * Folds the fields in with factor 31, using int arithmetic that can overflow and wrap.
     * Example: with a null profile type, the flag false and employee 5, the steps give 31, 961,
     * 29796, and finally 923676 plus the action id.
     */
    public int hashCode() {
      int result = 1;
      result = 31 * result + (this.getProfileType() != null ? this.getProfileType().hashCode() : 0);
      result = 31 * result + (this.getIsSelfProfile() ? 1 : 0);
      result = 31 * result + this.getEmployeeId();
      result = 31 * result + this.getActionId();
      return result;
    }

    public String toString() {
      return "OpenEmployeeScreen(actionId=" + this.getActionId() + "){profileType=" + this.getProfileType() + ", isSelfProfile=" + this.getIsSelfProfile() + ", employeeId=" + this.getEmployeeId() + "}";
    }
  }

  /**
   * The single argument is optional, so this class has no required constructor parameters.
   */
  public static class OpenActionsScreen implements NavDirections {
    private final HashMap arguments;

    private OpenActionsScreen() {
      this.arguments = new HashMap();
    }

    @NonNull
    public TeamFragmentDirections.OpenActionsScreen setDepartmentActionId(String departmentActionId) {
      this.arguments.put("department_action_id", departmentActionId);
      return this;
    }

    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both branches write department_action_id, so the destination always finds the key, holding
      // null when it was never set.
      if (this.arguments.containsKey("department_action_id")) {
        String departmentActionId = (String) this.arguments.get("department_action_id");
        __result.putString("department_action_id", departmentActionId);
      } else {
        __result.putString("department_action_id", null);
      }

      return __result;
    }

    @SuppressLint("RestrictedApi")
    public int getActionId() {
      return R.id.open_actions_screen;
    }

    /**
     * Returns null both when the value was never set and when it was set to null; only equals
     * tells the two apart, through containsKey.
     */
    public String getDepartmentActionId() {
      return (String) this.arguments.get("department_action_id");
    }

    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object != null && this.getClass() == object.getClass()) {
        TeamFragmentDirections.OpenActionsScreen that = (TeamFragmentDirections.OpenActionsScreen) object;
        if (this.arguments.containsKey("department_action_id") != that.arguments.containsKey("department_action_id")) {
          return false;
        } else if (this.getDepartmentActionId() != null ? !this.getDepartmentActionId().equals(that.getDepartmentActionId()) : that.getDepartmentActionId() != null) {
          return false;
        } else {
          return this.getActionId() == that.getActionId();
        }
      } else {
        return false;
      }
    }

    /**
     * A null id contributes 0. So an unset instance hashes to 31 times 31 plus the action id,
     * which is 961 plus the id.
     */
    public int hashCode() {
      int result = 1;
      result = 31 * result + (this.getDepartmentActionId() != null ? this.getDepartmentActionId().hashCode() : 0);
      result = 31 * result + this.getActionId();
      return result;
    }

    public String toString() {
      return "OpenActionsScreen(actionId=" + this.getActionId() + "){departmentActionId=" + this.getDepartmentActionId() + "}";
    }
  }

  /**
   * Carries only the employee id, under the key "employeeId". This key is spelled differently from
   * the "employee_id" used by OpenEmployeeScreen, so the two are not interchangeable.
   */
  public static class OpenSetControllerScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Storing the id at construction keeps the key present, so getEmployeeId and hashCode never
     * unbox null.
     */
    private OpenSetControllerScreen(int employeeId) {
      this.arguments.put("employeeId", employeeId);
    }

    @NonNull
    public OpenSetControllerScreen setEmployeeId(int employeeId) {
      this.arguments.put("employeeId", employeeId);
      return this;
    }

    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, so the Bundle always contains the id.
      if (this.arguments.containsKey("employeeId")) {
        int employeeId = (Integer) this.arguments.get("employeeId");
        __result.putInt("employeeId", employeeId);
      }

      return __result;
    }

    @SuppressLint("RestrictedApi")
    public int getActionId() {
      return R.id.open_set_controller_screen;
    }

    public int getEmployeeId() {
      return (Integer) this.arguments.get("employeeId");
    }

    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object != null && this.getClass() == object.getClass()) {
        TeamFragmentDirections.OpenSetControllerScreen that = (TeamFragmentDirections.OpenSetControllerScreen) object;
        // Presence is always equal here, because both instances got the key from the constructor;
        // in practice the result turns on the id and the action id.
        if (this.arguments.containsKey("employeeId") != that.arguments.containsKey("employeeId")) {
          return false;
        } else if (this.getEmployeeId() != that.getEmployeeId()) {
          return false;
        } else {
          return this.getActionId() == that.getActionId();
        }
      } else {
        return false;
      }
    }

    /**
     * Example: for employee 5 the steps give 36, then 1116 plus the action id.
     */
    public int hashCode() {
      int result = 1;
      result = 31 * result + this.getEmployeeId();
      result = 31 * result + this.getActionId();
      return result;
    }

    public String toString() {
      return "OpenSetControllerScreen(actionId=" + this.getActionId() + "){employeeId=" + this.getEmployeeId() + "}";
    }
  }

  /**
   * Carries a required title and an employee id, for the move dialog.
   */
  public static class ShowEmployeeMoveDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The null title is refused before either key is stored. After construction both keys are
     * always present, so getArguments always writes both and the getters never find a key missing.
     */
    private ShowEmployeeMoveDialog(@NonNull String title, int employeeId) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("title", title);
        this.arguments.put("employeeId", employeeId);
      }
    }

    @NonNull
    public ShowEmployeeMoveDialog setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("title", title);
        return this;
      }
    }

    @NonNull
    public ShowEmployeeMoveDialog setEmployeeId(int employeeId) {
      this.arguments.put("employeeId", employeeId);
      return this;
    }

    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, as is the employeeId check below it.
      if (this.arguments.containsKey("title")) {
        String title = (String) this.arguments.get("title");
        __result.putString("title", title);
      }

      if (this.arguments.containsKey("employeeId")) {
        int employeeId = (Integer) this.arguments.get("employeeId");
        __result.putInt("employeeId", employeeId);
      }

      return __result;
    }

    @SuppressLint("RestrictedApi")
    public int getActionId() {
      return R.id.show_employee_move_dialog;
    }

    @NonNull
    public String getTitle() {
      // Never null, because both the constructor and setTitle refuse null.
      return (String) this.arguments.get("title");
    }

    public int getEmployeeId() {
      return (Integer) this.arguments.get("employeeId");
    }

    /**
     * Compares the title by String.equals, the id numerically, then the action id; any other
     * class, including ShowEmployeeDismissDialog, is unequal.
     */
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object != null && this.getClass() == object.getClass()) {
        TeamFragmentDirections.ShowEmployeeMoveDialog that = (TeamFragmentDirections.ShowEmployeeMoveDialog) object;
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
          return false;
        } else if (this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
          return false;
        } else if (this.arguments.containsKey("employeeId") != that.arguments.containsKey("employeeId")) {
          return false;
        } else if (this.getEmployeeId() != that.getEmployeeId()) {
          return false;
        } else {
          return this.getActionId() == that.getActionId();
        }
      } else {
        return false;
      }
    }

    public int hashCode() {
      int result = 1;
      // The title is never null in practice, so its String hash always enters first, followed by
      // the id and then the action id.
      result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
      result = 31 * result + this.getEmployeeId();
      result = 31 * result + this.getActionId();
      return result;
    }

    public String toString() {
      return "ShowEmployeeMoveDialog(actionId=" + this.getActionId() + "){title=" + this.getTitle() + ", employeeId=" + this.getEmployeeId() + "}";
    }
  }

  /**
   * Same arguments, keys and checks as ShowEmployeeMoveDialog; only the class and the action id
   * differ. Because equals checks the exact class, an instance of this class never equals a
   * move-dialog instance with the same values.
   */
  public static class ShowEmployeeDismissDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Refuses a null title before storing anything; afterwards title and employeeId are always
     * present.
     */
    private ShowEmployeeDismissDialog(@NonNull String title, int employeeId) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("title", title);
        this.arguments.put("employeeId", employeeId);
      }
    }

    @NonNull
    public ShowEmployeeDismissDialog setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("title", title);
        return this;
      }
    }

    /**
     * Overwrites the constructor's id; the key stays present, so unboxing in getEmployeeId stays
     * safe from null.
     */
    @NonNull
    public ShowEmployeeDismissDialog setEmployeeId(int employeeId) {
      this.arguments.put("employeeId", employeeId);
      return this;
    }

    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both presence checks here are always true after construction, so the Bundle always carries
      // title and employeeId.
      if (this.arguments.containsKey("title")) {
        String title = (String) this.arguments.get("title");
        __result.putString("title", title);
      }

      if (this.arguments.containsKey("employeeId")) {
        int employeeId = (Integer) this.arguments.get("employeeId");
        __result.putInt("employeeId", employeeId);
      }

      return __result;
    }

    @SuppressLint("RestrictedApi")
    public int getActionId() {
      // This action id is what sends navigation to the dismiss dialog rather than the move dialog.
      return R.id.show_employee_dismiss_dialog;
    }

    @NonNull
    public String getTitle() {
      return (String) this.arguments.get("title");
    }

    public int getEmployeeId() {
      return (Integer) this.arguments.get("employeeId");
    }

    /**
     * Title, then id, then action id, each compared for presence and value, as in the move-dialog
     * class.
     */
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object != null && this.getClass() == object.getClass()) {
        TeamFragmentDirections.ShowEmployeeDismissDialog that = (TeamFragmentDirections.ShowEmployeeDismissDialog) object;
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
          return false;
        } else if (this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
          return false;
        } else if (this.arguments.containsKey("employeeId") != that.arguments.containsKey("employeeId")) {
          return false;
        } else if (this.getEmployeeId() != that.getEmployeeId()) {
          return false;
        } else {
          return this.getActionId() == that.getActionId();
        }
      } else {
        return false;
      }
    }

    /**
     * Uses the same formula as the move-dialog hash; only the action id term differs between the
     * two classes for equal title and id.
     */
    public int hashCode() {
      int result = 1;
      result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
      result = 31 * result + this.getEmployeeId();
      result = 31 * result + this.getActionId();
      return result;
    }

    /**
     * Reads every value through the getters, so the printed values are the same ones equals
     * compares.
     */
    public String toString() {
      return "ShowEmployeeDismissDialog(actionId=" + this.getActionId() + "){title=" + this.getTitle() + ", employeeId=" + this.getEmployeeId() + "}";
    }
  }
}
