/*
 * Typed navigation arguments for the backlog send-to-work screen, stored as entries in an untyped
 * HashMap keyed by argument name. fromBundle and fromSavedStateHandle read the values in, filling
 * 0 or false for missing optional ones, and throw IllegalArgumentException when projectTitle is
 * absent or null. toBundle and toSavedStateHandle write the values back under the same keys. The
 * nested Builder starts from a required projectTitle or from an existing instance and builds a new
 * instance from a copy of its map. Because the getters cast stored values back, each key must hold
 * the type its getter expects.
 */
package com.dortevel.android.presentation.ui.tasks.backlog;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BacklogSendToWorkFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names, also used as the Bundle and SavedStateHandle keys; values are
   * boxed Integer, Boolean or String and are unboxed by the getters' casts.
   */
  private final HashMap arguments = new HashMap();

  private BacklogSendToWorkFragmentArgs() {
  }

  private BacklogSendToWorkFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the builder's map, so later Builder setter calls do
    // not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BacklogSendToWorkFragmentArgs fromBundle(Bundle bundle) {
    BacklogSendToWorkFragmentArgs __result = new BacklogSendToWorkFragmentArgs();
    // Sets the class loader on the incoming bundle before any get call, so values are unpacked
    // with this class's loader; note that this changes the caller's bundle.
    bundle.setClassLoader(BacklogSendToWorkFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("projectId")) {
      int projectId;
      projectId = bundle.getInt("projectId");
      __result.arguments.put("projectId", projectId);
    } else {
      // An absent projectId falls back to 0, and isManager, isSingle and taskId below default to
      // false, false and 0, so after a successful read all five keys are present.
      __result.arguments.put("projectId", 0);
    }
    // projectTitle has no default: a bundle without it, or with it mapped to null, makes the whole
    // read throw instead of returning partial arguments.
    if (bundle.containsKey("projectTitle")) {
      String projectTitle;
      projectTitle = bundle.getString("projectTitle");
      if (projectTitle == null) {
        throw new IllegalArgumentException("Argument \"projectTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("projectTitle", projectTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"projectTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isManager")) {
      boolean isManager;
      isManager = bundle.getBoolean("isManager");
      __result.arguments.put("isManager", isManager);
    } else {
      __result.arguments.put("isManager", false);
    }
    if (bundle.containsKey("isSingle")) {
      boolean isSingle;
      isSingle = bundle.getBoolean("isSingle");
      __result.arguments.put("isSingle", isSingle);
    } else {
      __result.arguments.put("isSingle", false);
    }
    if (bundle.containsKey("taskId")) {
      int taskId;
      taskId = bundle.getInt("taskId");
      __result.arguments.put("taskId", taskId);
    } else {
      __result.arguments.put("taskId", 0);
    }
    return __result;
  }

  /**
   * Same keys, defaults and failures as fromBundle, but read from a SavedStateHandle, which needs
   * no class loader setup.
   */
  @SuppressWarnings("unchecked")
  public static BacklogSendToWorkFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    BacklogSendToWorkFragmentArgs __result = new BacklogSendToWorkFragmentArgs();
    if (savedStateHandle.contains("projectId")) {
      int projectId;
      // get returns the stored Object, which is cast and unboxed into int; a key that is present
      // with a null value throws NullPointerException here instead of taking the default.
      projectId = savedStateHandle.get("projectId");
      __result.arguments.put("projectId", projectId);
    } else {
      __result.arguments.put("projectId", 0);
    }
    if (savedStateHandle.contains("projectTitle")) {
      String projectTitle;
      projectTitle = savedStateHandle.get("projectTitle");
      if (projectTitle == null) {
        throw new IllegalArgumentException("Argument \"projectTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("projectTitle", projectTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"projectTitle\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isManager")) {
      boolean isManager;
      isManager = savedStateHandle.get("isManager");
      __result.arguments.put("isManager", isManager);
    } else {
      __result.arguments.put("isManager", false);
    }
    if (savedStateHandle.contains("isSingle")) {
      boolean isSingle;
      isSingle = savedStateHandle.get("isSingle");
      __result.arguments.put("isSingle", isSingle);
    } else {
      __result.arguments.put("isSingle", false);
    }
    if (savedStateHandle.contains("taskId")) {
      int taskId;
      taskId = savedStateHandle.get("taskId");
      __result.arguments.put("taskId", taskId);
    } else {
      __result.arguments.put("taskId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getProjectId() {
    // Casts and unboxes the stored Integer; every instance from fromBundle or fromSavedStateHandle
    // holds this key.
    return (int) arguments.get("projectId");
  }

  @SuppressWarnings("unchecked")
  public String getProjectTitle() {
    return (String) arguments.get("projectTitle");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsManager() {
    return (boolean) arguments.get("isManager");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSingle() {
    return (boolean) arguments.get("isSingle");
  }

  @SuppressWarnings("unchecked")
  public int getTaskId() {
    return (int) arguments.get("taskId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are written with the same defaults fromBundle applies, so reading the result
    // back gives 0 or false rather than a missing value.
    if (arguments.containsKey("projectId")) {
      int projectId = (int) arguments.get("projectId");
      __result.putInt("projectId", projectId);
    } else {
      __result.putInt("projectId", 0);
    }
    // There is no fallback branch because every way of creating an instance puts projectTitle: the
    // readers throw without it, and both Builder constructors require it or copy it.
    if (arguments.containsKey("projectTitle")) {
      String projectTitle = (String) arguments.get("projectTitle");
      __result.putString("projectTitle", projectTitle);
    }
    if (arguments.containsKey("isManager")) {
      boolean isManager = (boolean) arguments.get("isManager");
      __result.putBoolean("isManager", isManager);
    } else {
      __result.putBoolean("isManager", false);
    }
    if (arguments.containsKey("isSingle")) {
      boolean isSingle = (boolean) arguments.get("isSingle");
      __result.putBoolean("isSingle", isSingle);
    } else {
      __result.putBoolean("isSingle", false);
    }
    if (arguments.containsKey("taskId")) {
      int taskId = (int) arguments.get("taskId");
      __result.putInt("taskId", taskId);
    } else {
      __result.putInt("taskId", 0);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key, with the same defaults, so fromSavedStateHandle can read the
   * result back.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("projectId")) {
      int projectId = (int) arguments.get("projectId");
      __result.set("projectId", projectId);
    } else {
      __result.set("projectId", 0);
    }
    if (arguments.containsKey("projectTitle")) {
      String projectTitle = (String) arguments.get("projectTitle");
      __result.set("projectTitle", projectTitle);
    }
    if (arguments.containsKey("isManager")) {
      boolean isManager = (boolean) arguments.get("isManager");
      __result.set("isManager", isManager);
    } else {
      __result.set("isManager", false);
    }
    if (arguments.containsKey("isSingle")) {
      boolean isSingle = (boolean) arguments.get("isSingle");
      __result.set("isSingle", isSingle);
    } else {
      __result.set("isSingle", false);
    }
    if (arguments.containsKey("taskId")) {
      int taskId = (int) arguments.get("taskId");
      __result.set("taskId", taskId);
    } else {
      __result.set("taskId", 0);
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
    BacklogSendToWorkFragmentArgs that = (BacklogSendToWorkFragmentArgs) object;
    // Key presence is compared before values, so two instances are equal only when they hold the
    // same keys and their getters return equal values; projectTitle uses equals and the rest
    // compare primitives.
    if (arguments.containsKey("projectId") != that.arguments.containsKey("projectId")) {
      return false;
    }
    if (getProjectId() != that.getProjectId()) {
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
    if (getIsManager() != that.getIsManager()) {
      return false;
    }
    if (arguments.containsKey("isSingle") != that.arguments.containsKey("isSingle")) {
      return false;
    }
    if (getIsSingle() != that.getIsSingle()) {
      return false;
    }
    if (arguments.containsKey("taskId") != that.arguments.containsKey("taskId")) {
      return false;
    }
    if (getTaskId() != that.getTaskId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the five getter values by multiplying by 31 at each step. For example, projectId 3,
    // a null title, both flags false and taskId 0 go 1 → 34 → 1054 → 32674 → 1012894 → 31399714.
    int result = 1;
    result = 31 * result + getProjectId();
    result = 31 * result + (getProjectTitle() != null ? getProjectTitle().hashCode() : 0);
    result = 31 * result + (getIsManager() ? 1 : 0);
    result = 31 * result + (getIsSingle() ? 1 : 0);
    result = 31 * result + getTaskId();
    return result;
  }

  @Override
  public String toString() {
    return "BacklogSendToWorkFragmentArgs{"
        + "projectId=" + getProjectId()
        + ", projectTitle=" + getProjectTitle()
        + ", isManager=" + getIsManager()
        + ", isSingle=" + getIsSingle()
        + ", taskId=" + getTaskId()
        + "}";
  }

  /**
   * Keeps its own mutable map; build passes it to the private constructor, which copies it, so one
   * builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(BacklogSendToWorkFragmentArgs original) {
      // Copies the original's entries, so setter calls on this builder never alter the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    /**
     * The only required argument is checked up front; the other keys stay absent until their
     * setters are called.
     */
    public Builder(String projectTitle) {
      if (projectTitle == null) {
        throw new IllegalArgumentException("Argument \"projectTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("projectTitle", projectTitle);
    }

    @SuppressWarnings("unchecked")
    public BacklogSendToWorkFragmentArgs build() {
      BacklogSendToWorkFragmentArgs result = new BacklogSendToWorkFragmentArgs(arguments);
      return result;
    }

    public Builder setProjectId(int projectId) {
      this.arguments.put("projectId", projectId);
      return this;
    }

    public Builder setProjectTitle(String projectTitle) {
      if (projectTitle == null) {
        throw new IllegalArgumentException("Argument \"projectTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("projectTitle", projectTitle);
      return this;
    }

    public Builder setIsManager(boolean isManager) {
      this.arguments.put("isManager", isManager);
      return this;
    }

    public Builder setIsSingle(boolean isSingle) {
      this.arguments.put("isSingle", isSingle);
      return this;
    }

    public Builder setTaskId(int taskId) {
      this.arguments.put("taskId", taskId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getProjectId() {
      return (int) arguments.get("projectId");
    }

    @SuppressWarnings("unchecked")
    public String getProjectTitle() {
      return (String) arguments.get("projectTitle");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsManager() {
      return (boolean) arguments.get("isManager");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSingle() {
      return (boolean) arguments.get("isSingle");
    }

    @SuppressWarnings("unchecked")
    public int getTaskId() {
      return (int) arguments.get("taskId");
    }
  }
}
