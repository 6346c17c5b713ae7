/*
 * Builds the navigation actions the profile screen can fire. Each static method returns a
 * NavDirections object that pairs an action id from R.id with its arguments, and the global
 * actions are passed straight through to NavGraphDirections. Each nested action class keeps its
 * arguments in a private map keyed by the exact Bundle key names. Its private constructor fills
 * the required keys, chained setters replace or add values, and getArguments copies the map into a
 * new Bundle. equals, hashCode and toString read that same map through the getters.
 */
package com.dortevel.android.presentation.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.enums.ProfileType;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileFragmentDirections {
  /**
   * The private constructor means this class is never instantiated; callers use only its static
   * methods.
   */
  private ProfileFragmentDirections() {
  }

  /**
   * Takes only the required arguments. The optional title and can_move_back are added afterwards
   * through the returned object's setters, and getArguments fills in defaults when they are left
   * out.
   */
  public static ActionNavProfileToNavEditProfile actionNavProfileToNavEditProfile(
      @NonNull ProfileType profileType, int workspaceId, int employeeId) {
    return new ActionNavProfileToNavEditProfile(profileType, workspaceId, employeeId);
  }

  /**
   * All six rating arguments are required and have no defaults, so every one must be supplied
   * here. A null contractorType throws IllegalArgumentException at construction, before any
   * navigation happens.
   */
  public static ActionNavProfileToNavRating actionNavProfileToNavRating(
      @NonNull String contractorType, boolean canViewFeedback, boolean isCompany,
      boolean isSelfProfile, int workspaceId, int employeeId) {
    return new ActionNavProfileToNavRating(contractorType, canViewFeedback, isCompany,
        isSelfProfile, workspaceId, employeeId);
  }

  @NonNull
  public static ActionNavProfileToNavEditCompany actionNavProfileToNavEditCompany(int workspaceId) {
    return new ActionNavProfileToNavEditCompany(workspaceId);
  }

  @NonNull
  public static ActionNavProfileToNavRequisites actionNavProfileToNavRequisites(int workspaceId) {
    return new ActionNavProfileToNavRequisites(workspaceId);
  }

  /**
   * Both price-list arguments are required. Neither can be null, because they are primitives.
   */
  public static ActionNavProfileToNavPriceList actionNavProfileToNavPriceList(boolean isCompany,
      int workspaceId) {
    return new ActionNavProfileToNavPriceList(isCompany, workspaceId);
  }

  /**
   * The global actions are forwarded to NavGraphDirections, so the profile screen can reach
   * graph-wide destinations through this one class. Each returns whatever object
   * NavGraphDirections builds.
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
   * Unlike the profile actions, which use int ids, this global action takes workspaceId as a
   * String. All three strings are passed on unchanged to NavGraphDirections.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @NonNull String fileId, @NonNull String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Action to the edit-profile destination. profile_type, workspaceId and employee_id are always
   * present, while title and can_move_back are optional and defaulted when the Bundle is built.
   */
  public static class ActionNavProfileToNavEditProfile implements NavDirections {
    /**
     * Raw map from Bundle key to boxed value. Whether a key is present matters in equals and in
     * getArguments, not just its value. The keys mix styles ("workspaceId" next to "employee_id"),
     * and they must stay exactly as the receiving destination reads them.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavProfileToNavEditProfile(@NonNull ProfileType profileType, int workspaceId,
        int employeeId) {
      // Rejects null explicitly, because the @NonNull annotation alone does not stop a null at run
      // time. The check here and the one in setProfileType together keep the stored profile type
      // non-null.
      if (profileType == null) {
        throw new IllegalArgumentException("Argument \"profile_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile_type", profileType);
      // The int is autoboxed into the map. getWorkspaceId later unboxes it, which works because
      // this key is always stored here.
      this.arguments.put("workspaceId", workspaceId);
      this.arguments.put("employee_id", employeeId);
    }

    /**
     * Setters change this object in place and return it for chaining. A directions object that is
     * kept and reused will therefore carry any later changes into the next navigation.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavProfileToNavEditProfile setProfileType(@NonNull ProfileType profileType) {
      if (profileType == null) {
        throw new IllegalArgumentException("Argument \"profile_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile_type", profileType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavProfileToNavEditProfile setWorkspaceId(int workspaceId) {
      this.arguments.put("workspaceId", workspaceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavProfileToNavEditProfile setEmployeeId(int employeeId) {
      this.arguments.put("employee_id", employeeId);
      return this;
    }

    /**
     * Storing a title makes the key present. That changes both the Bundle value and the result of
     * equals compared with an action whose title was never set.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavProfileToNavEditProfile setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavProfileToNavEditProfile setCanMoveBack(boolean canMoveBack) {
      this.arguments.put("can_move_back", canMoveBack);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call from the current map, so setters called earlier are
      // reflected and later ones are not.
      Bundle __result = new Bundle();
      if (arguments.containsKey("profile_type")) {
        ProfileType profileType = (ProfileType) arguments.get("profile_type");
        // Picks the Bundle method from ProfileType's class at run time. It uses putParcelable if
        // ProfileType implements Parcelable, otherwise putSerializable if it is Serializable (as
        // every Java enum is), and otherwise it throws at navigation time rather than at compile
        // time.
        if (Parcelable.class.isAssignableFrom(ProfileType.class) || profileType == null) {
          __result.putParcelable("profile_type", Parcelable.class.cast(profileType));
        } else if (Serializable.class.isAssignableFrom(ProfileType.class)) {
          __result.putSerializable("profile_type", Serializable.class.cast(profileType));
        } else {
          throw new UnsupportedOperationException(ProfileType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("workspaceId")) {
        int workspaceId = (int) arguments.get("workspaceId");
        __result.putInt("workspaceId", workspaceId);
      }
      if (arguments.containsKey("employee_id")) {
        int employeeId = (int) arguments.get("employee_id");
        __result.putInt("employee_id", employeeId);
      }
      // Title is optional: a value set through setTitle is copied as-is, and otherwise the fixed
      // default title below is written, so the Bundle always holds a "title" entry.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      else {
        __result.putString("title", "Редактировать профиль");
      }
      if (arguments.containsKey("can_move_back")) {
        boolean canMoveBack = (boolean) arguments.get("can_move_back");
        __result.putBoolean("can_move_back", canMoveBack);
      }
      else {
        // Without a setCanMoveBack call, the destination receives true, which matches the default
        // that getCanMoveBack reports.
        __result.putBoolean("can_move_back", true);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileType getProfileType() {
      // The cast cannot fail, because only ProfileType values are stored under this key.
      return (ProfileType) arguments.get("profile_type");
    }

    @SuppressWarnings("unchecked")
    public int getWorkspaceId() {
      return (int) arguments.get("workspaceId");
    }

    @SuppressWarnings("unchecked")
    public int getEmployeeId() {
      return (int) arguments.get("employee_id");
    }

    /**
     * Reads only a title stored through setTitle. The default title is added in getArguments, not
     * here.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getCanMoveBack() {
      // Reports the same default, true, that getArguments writes when the key is absent, so
      // toString and hashCode agree with the Bundle.
      if (!arguments.containsKey("can_move_back")) {
        return true;
      }
      return (boolean) arguments.get("can_move_back");
    }

    /**
     * Compares key presence first and then values, field by field. For example, an action without
     * setTitle and one given the exact default title produce identical Bundles but are not equal,
     * because only one of them has the "title" key.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavProfileToNavEditProfile that = (ActionNavProfileToNavEditProfile) object;
      if (arguments.containsKey("profile_type") != that.arguments.containsKey("profile_type")) {
        return false;
      }
      if (getProfileType() != null ? !getProfileType().equals(that.getProfileType()) : that.getProfileType() != null) {
        return false;
      }
      if (arguments.containsKey("workspaceId") != that.arguments.containsKey("workspaceId")) {
        return false;
      }
      if (getWorkspaceId() != that.getWorkspaceId()) {
        return false;
      }
      if (arguments.containsKey("employee_id") != that.arguments.containsKey("employee_id")) {
        return false;
      }
      if (getEmployeeId() != that.getEmployeeId()) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("can_move_back") != that.arguments.containsKey("can_move_back")) {
        return false;
      }
      // As with title, an unset can_move_back and an explicit true already differ at the presence
      // check above, even though both report true here.
      if (getCanMoveBack() != that.getCanMoveBack()) {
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
      // Uses the usual multiply-by-31 fold, in the same field order as equals. Overflow wraps
      // silently. Key presence is ignored, so the unset and explicit-true can_move_back cases
      // above hash the same, which still satisfies the equals contract.
      result = 31 * result + (getProfileType() != null ? getProfileType().hashCode() : 0);
      result = 31 * result + getWorkspaceId();
      result = 31 * result + getEmployeeId();
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getCanMoveBack() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavProfileToNavEditProfile(actionId=" + getActionId() + "){"
          + "profileType=" + getProfileType()
          + ", workspaceId=" + getWorkspaceId()
          + ", employeeId=" + getEmployeeId()
          + ", title=" + getTitle()
          + ", canMoveBack=" + getCanMoveBack()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of this action in the navigation graph. It is also folded into equals and
      // hashCode.
      return R.id.action_nav_profile_to_nav_edit_profile;
    }
  }

  /**
   * Action to the rating destination. All six arguments are set in the constructor and none has a
   * default, so getArguments always writes every key.
   */
  public static class ActionNavProfileToNavRating implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavProfileToNavRating(@NonNull String contractorType, boolean canViewFeedback,
        boolean isCompany, boolean isSelfProfile, int workspaceId,
        int employeeId) {
      // contractor_type is the only reference-typed argument in this action and the only one that
      // can be null, so it is the only one checked.
      if (contractorType == null) {
        throw new IllegalArgumentException("Argument \"contractor_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contractor_type", contractorType);
      this.arguments.put("can_view_feedback", canViewFeedback);
      this.arguments.put("is_company", isCompany);
      // The key "isSelfProfile" is camel-case while its neighbours use underscores. It must stay
      // exactly this spelling to match the destination's argument name.
      this.arguments.put("isSelfProfile", isSelfProfile);
      this.arguments.put("workspaceId", workspaceId);
      this.arguments.put("employee_id", employeeId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavProfileToNavRating setContractorType(@NonNull String contractorType) {
      if (contractorType == null) {
        throw new IllegalArgumentException("Argument \"contractor_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contractor_type", contractorType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavProfileToNavRating setCanViewFeedback(boolean canViewFeedback) {
      this.arguments.put("can_view_feedback", canViewFeedback);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavProfileToNavRating setIsCompany(boolean isCompany) {
      this.arguments.put("is_company", isCompany);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavProfileToNavRating setIsSelfProfile(boolean isSelfProfile) {
      this.arguments.put("isSelfProfile", isSelfProfile);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavProfileToNavRating setWorkspaceId(int workspaceId) {
      this.arguments.put("workspaceId", workspaceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavProfileToNavRating setEmployeeId(int employeeId) {
      this.arguments.put("employee_id", employeeId);
      return this;
    }

    /**
     * Copies each stored key straight across with no fallback values. This holds no matter which
     * setters were called, because the constructor already stored all six keys.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contractor_type")) {
        String contractorType = (String) arguments.get("contractor_type");
        __result.putString("contractor_type", contractorType);
      }
      if (arguments.containsKey("can_view_feedback")) {
        boolean canViewFeedback = (boolean) arguments.get("can_view_feedback");
        __result.putBoolean("can_view_feedback", canViewFeedback);
      }
      if (arguments.containsKey("is_company")) {
        boolean isCompany = (boolean) arguments.get("is_company");
        __result.putBoolean("is_company", isCompany);
      }
      if (arguments.containsKey("isSelfProfile")) {
        boolean isSelfProfile = (boolean) arguments.get("isSelfProfile");
        __result.putBoolean("isSelfProfile", isSelfProfile);
      }
      if (arguments.containsKey("workspaceId")) {
        int workspaceId = (int) arguments.get("workspaceId");
        __result.putInt("workspaceId", workspaceId);
      }
      if (arguments.containsKey("employee_id")) {
        int employeeId = (int) arguments.get("employee_id");
        __result.putInt("employee_id", employeeId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContractorType() {
      return (String) arguments.get("contractor_type");
    }

    @SuppressWarnings("unchecked")
    public boolean getCanViewFeedback() {
      // Unboxes the stored Boolean. This never meets null, since the constructor always stores the
      // key and setters only replace it with a primitive.
      return (boolean) arguments.get("can_view_feedback");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCompany() {
      return (boolean) arguments.get("is_company");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSelfProfile() {
      return (boolean) arguments.get("isSelfProfile");
    }

    @SuppressWarnings("unchecked")
    public int getWorkspaceId() {
      return (int) arguments.get("workspaceId");
    }

    @SuppressWarnings("unchecked")
    public int getEmployeeId() {
      return (int) arguments.get("employee_id");
    }

    /**
     * Because every key is always present on both sides, the presence checks never differ here,
     * and equality comes down to the six values plus the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavProfileToNavRating that = (ActionNavProfileToNavRating) object;
      if (arguments.containsKey("contractor_type") != that.arguments.containsKey("contractor_type")) {
        return false;
      }
      if (getContractorType() != null ? !getContractorType().equals(that.getContractorType()) : that.getContractorType() != null) {
        return false;
      }
      if (arguments.containsKey("can_view_feedback") != that.arguments.containsKey("can_view_feedback")) {
        return false;
      }
      if (getCanViewFeedback() != that.getCanViewFeedback()) {
        return false;
      }
      if (arguments.containsKey("is_company") != that.arguments.containsKey("is_company")) {
        return false;
      }
      if (getIsCompany() != that.getIsCompany()) {
        return false;
      }
      if (arguments.containsKey("isSelfProfile") != that.arguments.containsKey("isSelfProfile")) {
        return false;
      }
      if (getIsSelfProfile() != that.getIsSelfProfile()) {
        return false;
      }
      if (arguments.containsKey("workspaceId") != that.arguments.containsKey("workspaceId")) {
        return false;
      }
      if (getWorkspaceId() != that.getWorkspaceId()) {
        return false;
      }
      if (arguments.containsKey("employee_id") != that.arguments.containsKey("employee_id")) {
        return false;
      }
      if (getEmployeeId() != that.getEmployeeId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Booleans contribute 1 or 0 and the ints are added directly. contractorType cannot be null
     * here, so the zero fallback does not come into play.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getContractorType() != null ? getContractorType().hashCode() : 0);
      result = 31 * result + (getCanViewFeedback() ? 1 : 0);
      result = 31 * result + (getIsCompany() ? 1 : 0);
      result = 31 * result + (getIsSelfProfile() ? 1 : 0);
      result = 31 * result + getWorkspaceId();
      result = 31 * result + getEmployeeId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavProfileToNavRating(actionId=" + getActionId() + "){"
          + "contractorType=" + getContractorType()
          + ", canViewFeedback=" + getCanViewFeedback()
          + ", isCompany=" + getIsCompany()
          + ", isSelfProfile=" + getIsSelfProfile()
          + ", workspaceId=" + getWorkspaceId()
          + ", employeeId=" + getEmployeeId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_profile_to_nav_rating;
    }
  }

  /**
   * Action to the company-editing destination, carrying only the required workspace id.
   */
  public static class ActionNavProfileToNavEditCompany implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavProfileToNavEditCompany(int workspaceId) {
      this.arguments.put("workspaceId", workspaceId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavProfileToNavEditCompany setWorkspaceId(int workspaceId) {
      this.arguments.put("workspaceId", workspaceId);
      return this;
    }

    /**
     * Returns a Bundle with the single "workspaceId" int, which is always present since the
     * constructor stores it.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("workspaceId")) {
        int workspaceId = (int) arguments.get("workspaceId");
        __result.putInt("workspaceId", workspaceId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getWorkspaceId() {
      return (int) arguments.get("workspaceId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavProfileToNavEditCompany that = (ActionNavProfileToNavEditCompany) object;
      if (arguments.containsKey("workspaceId") != that.arguments.containsKey("workspaceId")) {
        return false;
      }
      if (getWorkspaceId() != that.getWorkspaceId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: with workspaceId 7, result is 31 * 1 + 7 = 38, and then 31 * 38 + actionId
      // = 1178 + actionId.
      int result = 1;
      result = 31 * result + getWorkspaceId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavProfileToNavEditCompany(actionId=" + getActionId() + "){"
          + "workspaceId=" + getWorkspaceId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_profile_to_nav_edit_company;
    }
  }

  /**
   * Action to the requisites destination. It has the same single required workspace id and the
   * same Bundle layout as the company-editing action; only the action id differs.
   */
  public static class ActionNavProfileToNavRequisites implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavProfileToNavRequisites(int workspaceId) {
      this.arguments.put("workspaceId", workspaceId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavProfileToNavRequisites setWorkspaceId(int workspaceId) {
      this.arguments.put("workspaceId", workspaceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("workspaceId")) {
        int workspaceId = (int) arguments.get("workspaceId");
        __result.putInt("workspaceId", workspaceId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getWorkspaceId() {
      return (int) arguments.get("workspaceId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavProfileToNavRequisites that = (ActionNavProfileToNavRequisites) object;
      if (arguments.containsKey("workspaceId") != that.arguments.containsKey("workspaceId")) {
        return false;
      }
      if (getWorkspaceId() != that.getWorkspaceId()) {
        return false;
      }
      // Two actions of this class with the same workspaceId are always equal, because getActionId
      // returns the same constant for both.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getWorkspaceId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavProfileToNavRequisites(actionId=" + getActionId() + "){"
          + "workspaceId=" + getWorkspaceId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_profile_to_nav_requisites;
    }
  }

  /**
   * Action to the price-list destination, carrying whether the profile is a company and the
   * workspace id. Both are required and primitive.
   */
  public static class ActionNavProfileToNavPriceList implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavProfileToNavPriceList(boolean isCompany, int workspaceId) {
      // Both keys are set here, so the getters below never unbox a missing value.
      this.arguments.put("is_company", isCompany);
      this.arguments.put("workspaceId", workspaceId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavProfileToNavPriceList setIsCompany(boolean isCompany) {
      this.arguments.put("is_company", isCompany);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavProfileToNavPriceList setWorkspaceId(int workspaceId) {
      this.arguments.put("workspaceId", workspaceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Keys are written in constructor order. A Bundle is looked up by key, so this order does
      // not affect the receiver.
      if (arguments.containsKey("is_company")) {
        boolean isCompany = (boolean) arguments.get("is_company");
        __result.putBoolean("is_company", isCompany);
      }
      if (arguments.containsKey("workspaceId")) {
        int workspaceId = (int) arguments.get("workspaceId");
        __result.putInt("workspaceId", workspaceId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCompany() {
      return (boolean) arguments.get("is_company");
    }

    @SuppressWarnings("unchecked")
    public int getWorkspaceId() {
      return (int) arguments.get("workspaceId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavProfileToNavPriceList that = (ActionNavProfileToNavPriceList) object;
      if (arguments.containsKey("is_company") != that.arguments.containsKey("is_company")) {
        return false;
      }
      if (getIsCompany() != that.getIsCompany()) {
        return false;
      }
      if (arguments.containsKey("workspaceId") != that.arguments.containsKey("workspaceId")) {
        return false;
      }
      if (getWorkspaceId() != that.getWorkspaceId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Worked example: isCompany true and workspaceId 5 give 31 * 1 + 1 = 32, then 31 * 32 + 5 =
     * 997, then 31 * 997 + actionId = 30907 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsCompany() ? 1 : 0);
      result = 31 * result + getWorkspaceId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavProfileToNavPriceList(actionId=" + getActionId() + "){"
          + "isCompany=" + getIsCompany()
          + ", workspaceId=" + getWorkspaceId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation graph resolves this id to the price-list destination when the action is
      // navigated.
      return R.id.action_nav_profile_to_nav_price_list;
    }
  }
}
