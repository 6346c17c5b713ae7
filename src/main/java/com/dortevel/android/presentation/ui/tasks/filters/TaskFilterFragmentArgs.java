/*
 * Holds the task filter screen's arguments: a boolean isFromProject that defaults to false and a
 * required projectId string. fromBundle and fromSavedStateHandle read both keys. They store false
 * when isFromProject is absent and throw IllegalArgumentException when projectId is absent.
 * toBundle and toSavedStateHandle write both keys back. Builder starts from an existing instance
 * or from a projectId. Equality and hashing combine both values, isFromProject first.
 */
package com.dortevel.android.presentation.ui.tasks.filters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TaskFilterFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value; getters cast on read, so "isFromProject" must hold a Boolean
   * and "projectId" a String.
   */
  private final HashMap arguments = new HashMap();

  private TaskFilterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TaskFilterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TaskFilterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TaskFilterFragmentArgs __result = new TaskFilterFragmentArgs();
    // The class loader is set before reading so the bundle can unparcel with the app's classes.
    bundle.setClassLoader(TaskFilterFragmentArgs.class.getClassLoader());
    // An absent isFromProject is not an error: false is stored, so the key is always present in an
    // instance built here.
    if (bundle.containsKey("isFromProject")) {
      boolean isFromProject;
      isFromProject = bundle.getBoolean("isFromProject");
      __result.arguments.put("isFromProject", isFromProject);
    } else {
      __result.arguments.put("isFromProject", false);
    }
    // Unlike isFromProject, projectId has no default, so a missing key throws
    // IllegalArgumentException.
    if (bundle.containsKey("projectId")) {
      String projectId;
      projectId = bundle.getString("projectId");
      __result.arguments.put("projectId", projectId);
    } else {
      throw new IllegalArgumentException("Required argument \"projectId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TaskFilterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TaskFilterFragmentArgs __result = new TaskFilterFragmentArgs();
    // Same defaulting as fromBundle: a missing isFromProject becomes false.
    if (savedStateHandle.contains("isFromProject")) {
      boolean isFromProject;
      isFromProject = savedStateHandle.get("isFromProject");
      __result.arguments.put("isFromProject", isFromProject);
    } else {
      __result.arguments.put("isFromProject", false);
    }
    // As in fromBundle, a missing projectId throws IllegalArgumentException.
    if (savedStateHandle.contains("projectId")) {
      String projectId;
      projectId = savedStateHandle.get("projectId");
      __result.arguments.put("projectId", projectId);
    } else {
      throw new IllegalArgumentException("Required argument \"projectId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored Boolean; the factory methods always put a value under this key.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsFromProject() {
    return (boolean) arguments.get("isFromProject");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getProjectId() {
    return (String) arguments.get("projectId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent false is written anyway, so the bundle always carries isFromProject;
    // projectId is written only when present.
    if (arguments.containsKey("isFromProject")) {
      boolean isFromProject = (boolean) arguments.get("isFromProject");
      __result.putBoolean("isFromProject", isFromProject);
    } else {
      __result.putBoolean("isFromProject", false);
    }
    if (arguments.containsKey("projectId")) {
      String projectId = (String) arguments.get("projectId");
      __result.putString("projectId", projectId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle: isFromProject is always set, falling back to false, while projectId is set
    // only when present.
    if (arguments.containsKey("isFromProject")) {
      boolean isFromProject = (boolean) arguments.get("isFromProject");
      __result.set("isFromProject", isFromProject);
    } else {
      __result.set("isFromProject", false);
    }
    if (arguments.containsKey("projectId")) {
      String projectId = (String) arguments.get("projectId");
      __result.set("projectId", projectId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TaskFilterFragmentArgs that = (TaskFilterFragmentArgs) object;
    // Compares presence and then value for each key in turn; isFromProject is compared as a
    // primitive with !=.
    if (arguments.containsKey("isFromProject") != that.arguments.containsKey("isFromProject")) {
      return false;
    }
    if (getIsFromProject() != that.getIsFromProject()) {
      return false;
    }
    if (arguments.containsKey("projectId") != that.arguments.containsKey("projectId")) {
      return false;
    }
    if (getProjectId() != null ? !getProjectId().equals(that.getProjectId()) : that.getProjectId() != null) {
      return false;
    }
    return true;
  }

  /**
   * For isFromProject true and projectId "p" (hash 112): 31*1+1 = 32, then 31*32+112 = 1104.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getIsFromProject() ? 1 : 0);
    result = 31 * result + (getProjectId() != null ? getProjectId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TaskFilterFragmentArgs{"
        + "isFromProject=" + getIsFromProject()
        + ", projectId=" + getProjectId()
        + "}";
  }

  /**
   * Builder with its own map; build copies it into each new instance, so one builder can produce
   * several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TaskFilterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Sets only projectId; isFromProject is absent from the map until setIsFromProject is called,
     * though toBundle and toSavedStateHandle still emit false for an absent flag.
     */
    public Builder(@NonNull String projectId) {
      this.arguments.put("projectId", projectId);
    }

    @NonNull
    public TaskFilterFragmentArgs build() {
      TaskFilterFragmentArgs result = new TaskFilterFragmentArgs(arguments);
      return result;
    }

    /**
     * Stores the flag, overwriting any value copied from an original instance, and returns this
     * for chaining.
     */
    @NonNull
    public Builder setIsFromProject(boolean isFromProject) {
      this.arguments.put("isFromProject", isFromProject);
      return this;
    }

    @NonNull
    public Builder setProjectId(@NonNull String projectId) {
      this.arguments.put("projectId", projectId);
      return this;
    }

    /**
     * Unboxes whatever Boolean the builder map currently holds for this key.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFromProject() {
      return (boolean) arguments.get("isFromProject");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProjectId() {
      return (String) arguments.get("projectId");
    }
  }
}
