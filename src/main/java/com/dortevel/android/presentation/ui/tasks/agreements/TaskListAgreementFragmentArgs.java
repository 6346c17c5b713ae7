/*
 * Carries the three navigation arguments of the agreement task-list screen: int agreementSheetId,
 * int taskId and a non-null initiatorName, kept in a string-keyed map. fromBundle and
 * fromSavedStateHandle read all three in a fixed order and throw on the first missing key or a
 * null name. Builder makes instances from values or from existing args, and toBundle and
 * toSavedStateHandle write the same keys back out. Every construction path fills all three keys,
 * so the getters, equals, hashCode and toString rely on their presence.
 */
package com.dortevel.android.presentation.ui.tasks.agreements;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TaskListAgreementFragmentArgs implements NavArgs {
  /**
   * Raw map from the names "agreementSheetId", "taskId" and "initiatorName" to two boxed Integers
   * and a String. The key strings must match across every read and write in this class.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  private TaskListAgreementFragmentArgs() {
  }

  private TaskListAgreementFragmentArgs(HashMap argumentsMap) {
    // Copies via putAll, so later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TaskListAgreementFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TaskListAgreementFragmentArgs __result = new TaskListAgreementFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(TaskListAgreementFragmentArgs.class.getClassLoader());
    // The keys are checked in the order agreementSheetId, taskId, initiatorName, and only the
    // first missing one is reported. A bundle lacking both ids names agreementSheetId.
    if (bundle.containsKey("agreementSheetId")) {
      int agreementSheetId;
      agreementSheetId = bundle.getInt("agreementSheetId");
      __result.arguments.put("agreementSheetId", agreementSheetId);
    } else {
      throw new IllegalArgumentException("Required argument \"agreementSheetId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("taskId")) {
      int taskId;
      taskId = bundle.getInt("taskId");
      __result.arguments.put("taskId", taskId);
    } else {
      throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("initiatorName")) {
      String initiatorName;
      initiatorName = bundle.getString("initiatorName");
      // A key that is present but holds null is rejected like a missing key, which keeps
      // getInitiatorName non-null.
      if (initiatorName == null) {
        throw new IllegalArgumentException("Argument \"initiatorName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("initiatorName", initiatorName);
    } else {
      throw new IllegalArgumentException("Required argument \"initiatorName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TaskListAgreementFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TaskListAgreementFragmentArgs __result = new TaskListAgreementFragmentArgs();
    if (savedStateHandle.contains("agreementSheetId")) {
      int agreementSheetId;
      // Unboxing into int means a stored null throws NullPointerException and a non-Integer value
      // throws ClassCastException rather than IllegalArgumentException. The same applies to taskId
      // below.
      agreementSheetId = savedStateHandle.get("agreementSheetId");
      __result.arguments.put("agreementSheetId", agreementSheetId);
    } else {
      throw new IllegalArgumentException("Required argument \"agreementSheetId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("taskId")) {
      int taskId;
      taskId = savedStateHandle.get("taskId");
      __result.arguments.put("taskId", taskId);
    } else {
      throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("initiatorName")) {
      String initiatorName;
      initiatorName = savedStateHandle.get("initiatorName");
      if (initiatorName == null) {
        throw new IllegalArgumentException("Argument \"initiatorName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("initiatorName", initiatorName);
    } else {
      throw new IllegalArgumentException("Required argument \"initiatorName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getAgreementSheetId() {
    // Unboxes the stored Integer. The key is always present because each construction path puts
    // it.
    return (int) arguments.get("agreementSheetId");
  }

  @SuppressWarnings("unchecked")
  public int getTaskId() {
    return (int) arguments.get("taskId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getInitiatorName() {
    return (String) arguments.get("initiatorName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances of this class all three presence checks pass, so every key is written and
    // fromBundle can read the result back.
    if (arguments.containsKey("agreementSheetId")) {
      int agreementSheetId = (int) arguments.get("agreementSheetId");
      __result.putInt("agreementSheetId", agreementSheetId);
    }
    if (arguments.containsKey("taskId")) {
      int taskId = (int) arguments.get("taskId");
      __result.putInt("taskId", taskId);
    }
    if (arguments.containsKey("initiatorName")) {
      String initiatorName = (String) arguments.get("initiatorName");
      __result.putString("initiatorName", initiatorName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Each call returns a new handle with the keys that fromSavedStateHandle reads, so a round
    // trip yields args equal to these.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("agreementSheetId")) {
      int agreementSheetId = (int) arguments.get("agreementSheetId");
      __result.set("agreementSheetId", agreementSheetId);
    }
    if (arguments.containsKey("taskId")) {
      int taskId = (int) arguments.get("taskId");
      __result.set("taskId", taskId);
    }
    if (arguments.containsKey("initiatorName")) {
      String initiatorName = (String) arguments.get("initiatorName");
      __result.set("initiatorName", initiatorName);
    }
    return __result;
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
    TaskListAgreementFragmentArgs that = (TaskListAgreementFragmentArgs) object;
    // Each argument is compared first by presence and then by value. The first difference returns
    // false, and the checks run in the same order the arguments are read.
    if (arguments.containsKey("agreementSheetId") != that.arguments.containsKey("agreementSheetId")) {
      return false;
    }
    if (getAgreementSheetId() != that.getAgreementSheetId()) {
      return false;
    }
    if (arguments.containsKey("taskId") != that.arguments.containsKey("taskId")) {
      return false;
    }
    if (getTaskId() != that.getTaskId()) {
      return false;
    }
    if (arguments.containsKey("initiatorName") != that.arguments.containsKey("initiatorName")) {
      return false;
    }
    // Null-aware comparison of the names: two nulls count as equal, while one null against a value
    // does not.
    if (getInitiatorName() != null ? !getInitiatorName().equals(that.getInitiatorName()) : that.getInitiatorName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the same three values that equals compares, so equal args hash equally. Example:
    // agreementSheetId 2, taskId 5 and a name hash h give 31*(31*(31*1+2)+5)+h = 31*1028+h =
    // 31868+h.
    result = 31 * result + getAgreementSheetId();
    result = 31 * result + getTaskId();
    result = 31 * result + (getInitiatorName() != null ? getInitiatorName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TaskListAgreementFragmentArgs{"
        + "agreementSheetId=" + getAgreementSheetId()
        + ", taskId=" + getTaskId()
        + ", initiatorName=" + getInitiatorName()
        + "}";
  }

  /**
   * Mutable holder seeded with all three required values, or with a copy of existing args. Setters
   * replace one entry each and return the builder for chaining, and build() takes a snapshot.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int agreementSheetId, int taskId, @NonNull String initiatorName) {
      // Both ids are stored before the null check, but a null name throws, so no builder with a
      // partial map escapes.
      this.arguments.put("agreementSheetId", agreementSheetId);
      this.arguments.put("taskId", taskId);
      if (initiatorName == null) {
        throw new IllegalArgumentException("Argument \"initiatorName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initiatorName", initiatorName);
    }

    public Builder(@NonNull TaskListAgreementFragmentArgs original) {
      // Copies the original's entries, so setter calls on this builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TaskListAgreementFragmentArgs build() {
      // The constructor copies the map, so repeated build() calls give independent instances that
      // later setters do not change.
      TaskListAgreementFragmentArgs result = new TaskListAgreementFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAgreementSheetId(int agreementSheetId) {
      // Overwrites the existing entry. The key is always present already because both constructors
      // fill it.
      this.arguments.put("agreementSheetId", agreementSheetId);
      return this;
    }

    @NonNull
    public Builder setTaskId(int taskId) {
      this.arguments.put("taskId", taskId);
      return this;
    }

    @NonNull
    public Builder setInitiatorName(@NonNull String initiatorName) {
      if (initiatorName == null) {
        // Rejects null so the built args keep the non-null name that getInitiatorName promises.
        throw new IllegalArgumentException("Argument \"initiatorName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initiatorName", initiatorName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getAgreementSheetId() {
      // Reads the builder's current map, reflecting any earlier setter call.
      return (int) arguments.get("agreementSheetId");
    }

    @SuppressWarnings("unchecked")
    public int getTaskId() {
      return (int) arguments.get("taskId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getInitiatorName() {
      return (String) arguments.get("initiatorName");
    }
  }
}
