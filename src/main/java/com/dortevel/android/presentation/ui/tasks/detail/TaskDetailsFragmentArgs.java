/*
 * Carries the arguments of a task-details navigation destination: a required task id, an optional
 * project id and title, a manager flag and a location mode. All values live in one map keyed by
 * argument name. fromBundle and fromSavedStateHandle fill that map, applying defaults and null
 * checks, and toBundle and toSavedStateHandle write it back out. The getters, equals, hashCode and
 * toString read only that map. Builder copies an existing instance's map or starts from a task id,
 * and build() freezes a copy into a new instance.
 */
package com.dortevel.android.presentation.ui.tasks.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.android.domain.enums.tasks.TaskLocationMode;

import java.io.Serializable;
import java.util.HashMap;

public class TaskDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Whether a key is present matters as well as its value:
   * equals compares presence, and toBundle and toSavedStateHandle write defaults only for absent
   * keys.
   */
  private final HashMap arguments = new HashMap();

  private TaskDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TaskDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later Builder setters do not change an instance already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TaskDetailsFragmentArgs fromBundle(Bundle bundle) {
    TaskDetailsFragmentArgs __result = new TaskDetailsFragmentArgs();
    // Sets the class loader so the bundle can rebuild app-defined values such as the location mode
    // when it is read back.
    bundle.setClassLoader(TaskDetailsFragmentArgs.class.getClassLoader());
    // taskId is the only argument with no default. A bundle without it, or with it mapped to null,
    // is rejected with IllegalArgumentException rather than producing an instance with no task.
    if (bundle.containsKey("taskId")) {
      String taskId;
      taskId = bundle.getString("taskId");
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("taskId", taskId);
    } else {
      throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
    }
    // A missing projectId and an explicit null both end up as a stored null. Either way the key is
    // present in the map.
    if (bundle.containsKey("projectId")) {
      String projectId;
      projectId = bundle.getString("projectId");
      __result.arguments.put("projectId", projectId);
    } else {
      __result.arguments.put("projectId", null);
    }
    if (bundle.containsKey("projectTitle")) {
      String projectTitle;
      projectTitle = bundle.getString("projectTitle");
      __result.arguments.put("projectTitle", projectTitle);
    } else {
      __result.arguments.put("projectTitle", null);
    }
    // getBoolean is only reached when the key exists; otherwise the flag defaults to false.
    if (bundle.containsKey("isManager")) {
      boolean isManager;
      isManager = bundle.getBoolean("isManager");
      __result.arguments.put("isManager", isManager);
    } else {
      __result.arguments.put("isManager", false);
    }
    if (bundle.containsKey("locationMode")) {
      TaskLocationMode locationMode;
      // The type check runs before the value is read, so an unsupported type fails with
      // UnsupportedOperationException instead of a later cast error.
      if (Parcelable.class.isAssignableFrom(TaskLocationMode.class) || Serializable.class.isAssignableFrom(TaskLocationMode.class)) {
        locationMode = (TaskLocationMode) bundle.get("locationMode");
      } else {
        throw new UnsupportedOperationException(TaskLocationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (locationMode == null) {
        throw new IllegalArgumentException("Argument \"locationMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("locationMode", locationMode);
    } else {
      // When absent, the mode defaults to TaskLocationMode.TASK; a present but null mode is an
      // error.
      __result.arguments.put("locationMode", TaskLocationMode.TASK);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TaskDetailsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    TaskDetailsFragmentArgs __result = new TaskDetailsFragmentArgs();
    // Mirrors fromBundle with the same defaults and null rules. No class loader step is taken,
    // since the handle hands back objects rather than parceled data.
    if (savedStateHandle.contains("taskId")) {
      String taskId;
      taskId = savedStateHandle.get("taskId");
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("taskId", taskId);
    } else {
      throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("projectId")) {
      String projectId;
      projectId = savedStateHandle.get("projectId");
      __result.arguments.put("projectId", projectId);
    } else {
      __result.arguments.put("projectId", null);
    }
    if (savedStateHandle.contains("projectTitle")) {
      String projectTitle;
      projectTitle = savedStateHandle.get("projectTitle");
      __result.arguments.put("projectTitle", projectTitle);
    } else {
      __result.arguments.put("projectTitle", null);
    }
    if (savedStateHandle.contains("isManager")) {
      boolean isManager;
      // The stored value is unboxed into a primitive boolean before it is put back into the map.
      isManager = savedStateHandle.get("isManager");
      __result.arguments.put("isManager", isManager);
    } else {
      __result.arguments.put("isManager", false);
    }
    if (savedStateHandle.contains("locationMode")) {
      TaskLocationMode locationMode;
      locationMode = savedStateHandle.get("locationMode");
      if (locationMode == null) {
        throw new IllegalArgumentException("Argument \"locationMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("locationMode", locationMode);
    } else {
      __result.arguments.put("locationMode", TaskLocationMode.TASK);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTaskId() {
    return (String) arguments.get("taskId");
  }

  @SuppressWarnings("unchecked")
  public String getProjectId() {
    return (String) arguments.get("projectId");
  }

  @SuppressWarnings("unchecked")
  public String getProjectTitle() {
    return (String) arguments.get("projectTitle");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsManager() {
    Object isManager = arguments.get("isManager");
    // Treats an absent entry as false. This covers instances built from Builder(String) where
    // setIsManager was never called.
    return isManager != null && (boolean) isManager;
  }

  @SuppressWarnings("unchecked")
  public TaskLocationMode getLocationMode() {
    // Returns null when the instance came from a builder that never set a mode. Instances from
    // fromBundle or fromSavedStateHandle always hold a non-null mode.
    return (TaskLocationMode) arguments.get("locationMode");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // taskId is written only if present. A bundle made from an instance without it would later
    // fail in fromBundle.
    if (arguments.containsKey("taskId")) {
      String taskId = (String) arguments.get("taskId");
      __result.putString("taskId", taskId);
    }
    if (arguments.containsKey("projectId")) {
      String projectId = (String) arguments.get("projectId");
      __result.putString("projectId", projectId);
    } else {
      // Absent optional keys are still written, as null or false, so the bundle always carries
      // every optional key.
      __result.putString("projectId", null);
    }
    if (arguments.containsKey("projectTitle")) {
      String projectTitle = (String) arguments.get("projectTitle");
      __result.putString("projectTitle", projectTitle);
    } else {
      __result.putString("projectTitle", null);
    }
    if (arguments.containsKey("isManager")) {
      boolean isManager = (boolean) arguments.get("isManager");
      __result.putBoolean("isManager", isManager);
    } else {
      __result.putBoolean("isManager", false);
    }
    if (arguments.containsKey("locationMode")) {
      TaskLocationMode locationMode = (TaskLocationMode) arguments.get("locationMode");
      // The Parcelable branch is taken if the type is Parcelable or the stored mode is null;
      // otherwise the value goes through putSerializable.
      if (Parcelable.class.isAssignableFrom(TaskLocationMode.class) || locationMode == null) {
        __result.putParcelable("locationMode", (Parcelable) Parcelable.class.cast(locationMode));
      } else if (Serializable.class.isAssignableFrom(TaskLocationMode.class)) {
        __result.putSerializable("locationMode", (Serializable) Serializable.class.cast(locationMode));
      } else {
        throw new UnsupportedOperationException(TaskLocationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing mode is written as TaskLocationMode.TASK, matching the default that fromBundle
      // applies.
      __result.putSerializable("locationMode", TaskLocationMode.TASK);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same rules as toBundle: taskId only if present, and defaults for every absent optional key.
    if (arguments.containsKey("taskId")) {
      String taskId = (String) arguments.get("taskId");
      __result.set("taskId", taskId);
    }
    if (arguments.containsKey("projectId")) {
      String projectId = (String) arguments.get("projectId");
      __result.set("projectId", projectId);
    } else {
      __result.set("projectId", null);
    }
    if (arguments.containsKey("projectTitle")) {
      String projectTitle = (String) arguments.get("projectTitle");
      __result.set("projectTitle", projectTitle);
    } else {
      __result.set("projectTitle", null);
    }
    if (arguments.containsKey("isManager")) {
      boolean isManager = (boolean) arguments.get("isManager");
      __result.set("isManager", isManager);
    } else {
      __result.set("isManager", false);
    }
    if (arguments.containsKey("locationMode")) {
      TaskLocationMode locationMode = (TaskLocationMode) arguments.get("locationMode");
      if (Parcelable.class.isAssignableFrom(TaskLocationMode.class) || locationMode == null) {
        __result.set("locationMode", (Parcelable) Parcelable.class.cast(locationMode));
      } else if (Serializable.class.isAssignableFrom(TaskLocationMode.class)) {
        __result.set("locationMode", (Serializable) Serializable.class.cast(locationMode));
      } else {
        throw new UnsupportedOperationException(TaskLocationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("locationMode", TaskLocationMode.TASK);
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
    TaskDetailsFragmentArgs that = (TaskDetailsFragmentArgs) object;
    // Each argument is compared on key presence first and then on value. So two instances whose
    // getters return the same values can still be unequal if one stored an explicit null and the
    // other lacks the key.
    if (arguments.containsKey("taskId") != that.arguments.containsKey("taskId")) {
      return false;
    }
    if (getTaskId() != null ? !getTaskId().equals(that.getTaskId()) : that.getTaskId() != null) {
      return false;
    }
    if (arguments.containsKey("projectId") != that.arguments.containsKey("projectId")) {
      return false;
    }
    if (getProjectId() != null ? !getProjectId().equals(that.getProjectId()) : that.getProjectId() != null) {
      return false;
    }
    if (arguments.containsKey("projectTitle") != that.arguments.containsKey("projectTitle")) {
      return false;
    }
    if (getProjectTitle() != null ? !getProjectTitle().equals(that.getProjectTitle()) : that.getProjectTitle() != null) {
      return false;
    }
    if (arguments.containsKey("isManager") != that.arguments.containsKey("isManager")) {
      return false;
    }
    // Compares through getIsManager, so an absent flag and an explicit false match here; only the
    // presence check above can tell them apart.
    if (getIsManager() != that.getIsManager()) {
      return false;
    }
    if (arguments.containsKey("locationMode") != that.arguments.containsKey("locationMode")) {
      return false;
    }
    if (getLocationMode() != null ? !getLocationMode().equals(that.getLocationMode()) : that.getLocationMode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-based hash over the getter values, in declaration order. If every getter gave
    // null or false, the result would be 1, 31, 961, 29791, 923521 and finally 28629151. Key
    // presence is ignored, which stays consistent with equals because equal instances always have
    // equal getter values.
    int result = 1;
    result = 31 * result + (getTaskId() != null ? getTaskId().hashCode() : 0);
    result = 31 * result + (getProjectId() != null ? getProjectId().hashCode() : 0);
    result = 31 * result + (getProjectTitle() != null ? getProjectTitle().hashCode() : 0);
    result = 31 * result + (getIsManager() ? 1 : 0);
    result = 31 * result + (getLocationMode() != null ? getLocationMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints getter values, so absent and null entries both show as null, and an absent flag shows
    // as false.
    return "TaskDetailsFragmentArgs{"
        + "taskId=" + getTaskId()
        + ", projectId=" + getProjectId()
        + ", projectTitle=" + getProjectTitle()
        + ", isManager=" + getIsManager()
        + ", locationMode=" + getLocationMode()
        + "}";
  }

  /**
   * Mutable staging area for arguments. Setters write straight into its own map, and build() hands
   * a copy to a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from every entry of the given instance, including key presence, so a built copy with
     * no changes equals the original.
     */
    public Builder(TaskDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only taskId is stored here; optional keys stay absent until their setters are called. The
     * built instance then reports null, false and null for the project fields, flag and mode.
     */
    public Builder(String taskId) {
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskId", taskId);
    }

    @SuppressWarnings("unchecked")
    public TaskDetailsFragmentArgs build() {
      // The constructor copies this map, so the same builder can keep being changed and built
      // again without affecting earlier results.
      TaskDetailsFragmentArgs result = new TaskDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTaskId(@NonNull String taskId) {
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskId", taskId);
      return this;
    }

    @NonNull
    public Builder setProjectId(@Nullable String projectId) {
      this.arguments.put("projectId", projectId);
      return this;
    }

    @NonNull
    public Builder setProjectTitle(@Nullable String projectTitle) {
      this.arguments.put("projectTitle", projectTitle);
      return this;
    }

    @NonNull
    public Builder setIsManager(boolean isManager) {
      this.arguments.put("isManager", isManager);
      return this;
    }

    @NonNull
    public Builder setLocationMode(@NonNull TaskLocationMode locationMode) {
      if (locationMode == null) {
        throw new IllegalArgumentException("Argument \"locationMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("locationMode", locationMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTaskId() {
      return (String) arguments.get("taskId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getProjectId() {
      return (String) arguments.get("projectId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getProjectTitle() {
      return (String) arguments.get("projectTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public boolean getIsManager() {
      // Reads false when the flag was never set, without unboxing a missing value.
      return arguments.containsKey("isManager") && (boolean) arguments.get("isManager");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TaskLocationMode getLocationMode() {
      // Returns null when no mode has been set, even though it is annotated NonNull.
      return (TaskLocationMode) arguments.get("locationMode");
    }
  }
}
