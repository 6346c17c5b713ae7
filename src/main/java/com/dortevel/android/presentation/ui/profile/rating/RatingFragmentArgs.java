/*
 * Carries the six navigation arguments of the rating screen: contractor_type as a non-null String,
 * can_view_feedback, is_company and isSelfProfile as booleans, and workspaceId and employee_id as
 * ints, all in one map keyed by their Bundle keys. Instances are made only by fromBundle,
 * fromSavedStateHandle and Builder.build, and each path puts all six keys or throws, with
 * contractor_type never null. Getters read the map, toBundle and toSavedStateHandle write it back
 * under the same keys, and equals, hashCode and toString are built on the getters.
 */
package com.dortevel.android.presentation.ui.profile.rating;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RatingFragmentArgs implements NavArgs {
  /**
   * Raw map from Bundle key to a String, Boolean or Integer value; each getter casts its entry
   * back to the declared type.
   */
  private final HashMap arguments = new HashMap();

  private RatingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RatingFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's map, so later setter calls on that Builder leave an args object already
    // built unchanged.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in a fixed order, contractor_type first, and stops at the first one that is
   * missing or, for contractor_type, null, so the exception names only that first bad key.
   */
  @NonNull
  public static RatingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RatingFragmentArgs __result = new RatingFragmentArgs();
    // Sets this class's loader on the bundle before the first read.
    bundle.setClassLoader(RatingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contractor_type")) {
      String contractorType;
      contractorType = bundle.getString("contractor_type");
      // getString also returns null when the key holds a non-String value, so that case fails here
      // too, with the null message.
      if (contractorType == null) {
        throw new IllegalArgumentException("Argument \"contractor_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contractor_type", contractorType);
    } else {
      throw new IllegalArgumentException("Required argument \"contractor_type\" is missing and does not have an android:defaultValue");
    }
    // For the booleans and ints a value of the wrong type is not rejected; it reads as false or 0,
    // the defaults getBoolean and getInt fall back to.
    if (bundle.containsKey("can_view_feedback")) {
      boolean canViewFeedback;
      canViewFeedback = bundle.getBoolean("can_view_feedback");
      __result.arguments.put("can_view_feedback", canViewFeedback);
    } else {
      throw new IllegalArgumentException("Required argument \"can_view_feedback\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("is_company")) {
      boolean isCompany;
      isCompany = bundle.getBoolean("is_company");
      __result.arguments.put("is_company", isCompany);
    } else {
      throw new IllegalArgumentException("Required argument \"is_company\" is missing and does not have an android:defaultValue");
    }
    // Keys must be spelled exactly as here; isSelfProfile and workspaceId are camelCase while the
    // other four use underscores.
    if (bundle.containsKey("isSelfProfile")) {
      boolean isSelfProfile;
      isSelfProfile = bundle.getBoolean("isSelfProfile");
      __result.arguments.put("isSelfProfile", isSelfProfile);
    } else {
      throw new IllegalArgumentException("Required argument \"isSelfProfile\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("workspaceId")) {
      int workspaceId;
      workspaceId = bundle.getInt("workspaceId");
      __result.arguments.put("workspaceId", workspaceId);
    } else {
      throw new IllegalArgumentException("Required argument \"workspaceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("employee_id")) {
      int employeeId;
      employeeId = bundle.getInt("employee_id");
      __result.arguments.put("employee_id", employeeId);
    } else {
      throw new IllegalArgumentException("Required argument \"employee_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same checks and order as fromBundle, but the handle holds objects, so values are cast rather
   * than read by type: a boolean or int key holding null fails with NullPointerException on
   * unboxing, and a value of another type with ClassCastException, instead of the
   * IllegalArgumentException.
   */
  @NonNull
  public static RatingFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    RatingFragmentArgs __result = new RatingFragmentArgs();
    if (savedStateHandle.contains("contractor_type")) {
      String contractorType;
      contractorType = savedStateHandle.get("contractor_type");
      if (contractorType == null) {
        throw new IllegalArgumentException("Argument \"contractor_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contractor_type", contractorType);
    } else {
      throw new IllegalArgumentException("Required argument \"contractor_type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("can_view_feedback")) {
      boolean canViewFeedback;
      canViewFeedback = savedStateHandle.get("can_view_feedback");
      __result.arguments.put("can_view_feedback", canViewFeedback);
    } else {
      throw new IllegalArgumentException("Required argument \"can_view_feedback\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("is_company")) {
      boolean isCompany;
      isCompany = savedStateHandle.get("is_company");
      __result.arguments.put("is_company", isCompany);
    } else {
      throw new IllegalArgumentException("Required argument \"is_company\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isSelfProfile")) {
      boolean isSelfProfile;
      isSelfProfile = savedStateHandle.get("isSelfProfile");
      __result.arguments.put("isSelfProfile", isSelfProfile);
    } else {
      throw new IllegalArgumentException("Required argument \"isSelfProfile\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("workspaceId")) {
      int workspaceId;
      workspaceId = savedStateHandle.get("workspaceId");
      __result.arguments.put("workspaceId", workspaceId);
    } else {
      throw new IllegalArgumentException("Required argument \"workspaceId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("employee_id")) {
      int employeeId;
      employeeId = savedStateHandle.get("employee_id");
      __result.arguments.put("employee_id", employeeId);
    } else {
      throw new IllegalArgumentException("Required argument \"employee_id\" is missing and does not have an android:defaultValue");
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
    // The unboxing never meets a missing key, as every instance holds all six with non-null
    // values.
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
   * Writes each present key with the matching typed put, so the bundle reads back through
   * fromBundle into an equal object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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

  /**
   * Mirrors toBundle, storing the boxed values in a new handle that fromSavedStateHandle accepts.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contractor_type")) {
      String contractorType = (String) arguments.get("contractor_type");
      __result.set("contractor_type", contractorType);
    }
    if (arguments.containsKey("can_view_feedback")) {
      boolean canViewFeedback = (boolean) arguments.get("can_view_feedback");
      __result.set("can_view_feedback", canViewFeedback);
    }
    if (arguments.containsKey("is_company")) {
      boolean isCompany = (boolean) arguments.get("is_company");
      __result.set("is_company", isCompany);
    }
    if (arguments.containsKey("isSelfProfile")) {
      boolean isSelfProfile = (boolean) arguments.get("isSelfProfile");
      __result.set("isSelfProfile", isSelfProfile);
    }
    if (arguments.containsKey("workspaceId")) {
      int workspaceId = (int) arguments.get("workspaceId");
      __result.set("workspaceId", workspaceId);
    }
    if (arguments.containsKey("employee_id")) {
      int employeeId = (int) arguments.get("employee_id");
      __result.set("employee_id", employeeId);
    }
    return __result;
  }

  /**
   * Compares field by field in declaration order and returns false at the first difference; the
   * containsKey checks always agree between two instances, since both hold all six keys.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RatingFragmentArgs that = (RatingFragmentArgs) object;
    if (arguments.containsKey("contractor_type") != that.arguments.containsKey("contractor_type")) {
      return false;
    }
    // contractor_type is compared with equals, so two distinct String objects with the same text
    // count as equal.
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
    return true;
  }

  /**
   * Folds the six fields in declaration order as result = 31 * result + field, with booleans as 1
   * or 0 and the String by its own hashCode, so equal objects hash equally.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getContractorType() != null ? getContractorType().hashCode() : 0);
    result = 31 * result + (getCanViewFeedback() ? 1 : 0);
    result = 31 * result + (getIsCompany() ? 1 : 0);
    result = 31 * result + (getIsSelfProfile() ? 1 : 0);
    // Order matters: with r as the value before these two steps, workspaceId 2 and employeeId 3
    // give 31 * (31 * r + 2) + 3 = 961 * r + 65, while 3 and 2 give 961 * r + 95.
    result = 31 * result + getWorkspaceId();
    result = 31 * result + getEmployeeId();
    return result;
  }

  @Override
  public String toString() {
    return "RatingFragmentArgs{"
        + "contractorType=" + getContractorType()
        + ", canViewFeedback=" + getCanViewFeedback()
        + ", isCompany=" + getIsCompany()
        + ", isSelfProfile=" + getIsSelfProfile()
        + ", workspaceId=" + getWorkspaceId()
        + ", employeeId=" + getEmployeeId()
        + "}";
  }

  /**
   * Collects the six arguments for a new RatingFragmentArgs; each setter replaces one value and
   * returns this Builder for chaining, and build copies the map out, so one Builder can produce
   * several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RatingFragmentArgs original) {
      // Copies all six entries of the original, so the Builder starts complete and changes made
      // here leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String contractorType, boolean canViewFeedback, boolean isCompany,
        boolean isSelfProfile, int workspaceId, int employeeId) {
      // Rejects a null contractorType at runtime, since the @NonNull annotation alone does not
      // stop a caller from passing null.
      if (contractorType == null) {
        throw new IllegalArgumentException("Argument \"contractor_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contractor_type", contractorType);
      this.arguments.put("can_view_feedback", canViewFeedback);
      this.arguments.put("is_company", isCompany);
      this.arguments.put("isSelfProfile", isSelfProfile);
      this.arguments.put("workspaceId", workspaceId);
      this.arguments.put("employee_id", employeeId);
    }

    @NonNull
    public RatingFragmentArgs build() {
      RatingFragmentArgs result = new RatingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setContractorType(@NonNull String contractorType) {
      // Same null check as the constructor, keeping the rule that a stored contractor_type is
      // never null.
      if (contractorType == null) {
        throw new IllegalArgumentException("Argument \"contractor_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contractor_type", contractorType);
      return this;
    }

    @NonNull
    public Builder setCanViewFeedback(boolean canViewFeedback) {
      this.arguments.put("can_view_feedback", canViewFeedback);
      return this;
    }

    @NonNull
    public Builder setIsCompany(boolean isCompany) {
      this.arguments.put("is_company", isCompany);
      return this;
    }

    @NonNull
    public Builder setIsSelfProfile(boolean isSelfProfile) {
      this.arguments.put("isSelfProfile", isSelfProfile);
      return this;
    }

    @NonNull
    public Builder setWorkspaceId(int workspaceId) {
      this.arguments.put("workspaceId", workspaceId);
      return this;
    }

    @NonNull
    public Builder setEmployeeId(int employeeId) {
      this.arguments.put("employee_id", employeeId);
      return this;
    }

    /**
     * These getters read the Builder's current values, including changes made by setters before
     * build.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getContractorType() {
      return (String) arguments.get("contractor_type");
    }

    @SuppressWarnings("unchecked")
    public boolean getCanViewFeedback() {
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
  }
}
