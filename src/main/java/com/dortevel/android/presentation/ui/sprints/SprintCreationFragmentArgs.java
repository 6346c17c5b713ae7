/*
 * Carries the sprint creation screen's six arguments in one string-keyed map and converts them to
 * and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read each key and
 * put in a default when it is absent. They throw when projectTitle is missing or when title,
 * projectTitle or actionMode holds null. toBundle and toSavedStateHandle write the map back with
 * the same defaults. The getters cast map entries to their types, and Builder fills the same map
 * for callers opening the screen, needing only projectTitle at construction.
 */
package com.dortevel.android.presentation.ui.sprints;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.android.domain.enums.ActionMode;

import java.io.Serializable;
import java.util.HashMap;

public class SprintCreationFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  private SprintCreationFragmentArgs() {
  }

  /**
   * Used only by Builder.build; putAll copies the entries, so later builder calls do not change
   * args already built.
   */
  private SprintCreationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SprintCreationFragmentArgs fromBundle(Bundle bundle) {
    SprintCreationFragmentArgs __result = new SprintCreationFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels stored custom types, such as the
    // ActionMode value read below.
    bundle.setClassLoader(SprintCreationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("projectId")) {
      int projectId;
      projectId = bundle.getInt("projectId");
      __result.arguments.put("projectId", projectId);
    } else {
      // An absent projectId becomes 0, so a reader cannot tell a missing id from a real 0.
      __result.arguments.put("projectId", 0);
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // A present key holding null is rejected, whereas an absent key falls back to the fixed
      // default title literal.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "Добавить спринт");
    }
    if (bundle.containsKey("projectTitle")) {
      String projectTitle;
      projectTitle = bundle.getString("projectTitle");
      if (projectTitle == null) {
        throw new IllegalArgumentException("Argument \"projectTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("projectTitle", projectTitle);
    } else {
      // projectTitle is the only argument with no default, so a bundle without it fails the whole
      // parse.
      throw new IllegalArgumentException("Required argument \"projectTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isManager")) {
      boolean isManager;
      isManager = bundle.getBoolean("isManager");
      __result.arguments.put("isManager", isManager);
    } else {
      __result.arguments.put("isManager", false);
    }
    if (bundle.containsKey("sprintId")) {
      String sprintId;
      sprintId = bundle.getString("sprintId");
      __result.arguments.put("sprintId", sprintId);
    } else {
      // An absent sprintId is stored as null, so the key still counts as present in equals and
      // toBundle; sprintId is the only argument whose null value is accepted.
      __result.arguments.put("sprintId", null);
    }
    if (bundle.containsKey("actionMode")) {
      ActionMode actionMode;
      // The check passes if ActionMode is Parcelable or Serializable, which any Java enum is, so
      // the else branch is reached only for a type that is neither.
      if (Parcelable.class.isAssignableFrom(ActionMode.class) || Serializable.class.isAssignableFrom(ActionMode.class)) {
        actionMode = (ActionMode) bundle.get("actionMode");
      } else {
        throw new UnsupportedOperationException(ActionMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (actionMode == null) {
        throw new IllegalArgumentException("Argument \"actionMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("actionMode", actionMode);
    } else {
      // With no actionMode in the bundle, the screen gets CREATE.
      __result.arguments.put("actionMode", ActionMode.CREATE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SprintCreationFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    // Follows fromBundle key by key with the same defaults and null checks, but reads typed values
    // straight from the handle, with no class loader step or type check.
    SprintCreationFragmentArgs __result = new SprintCreationFragmentArgs();
    if (savedStateHandle.contains("projectId")) {
      int projectId;
      // If the handle maps projectId to null, unboxing into the int throws NullPointerException
      // rather than the IllegalArgumentException used for strings; isManager below behaves the
      // same.
      projectId = savedStateHandle.get("projectId");
      __result.arguments.put("projectId", projectId);
    } else {
      __result.arguments.put("projectId", 0);
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "Добавить спринт");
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
    if (savedStateHandle.contains("sprintId")) {
      String sprintId;
      sprintId = savedStateHandle.get("sprintId");
      __result.arguments.put("sprintId", sprintId);
    } else {
      __result.arguments.put("sprintId", null);
    }
    if (savedStateHandle.contains("actionMode")) {
      ActionMode actionMode;
      actionMode = savedStateHandle.get("actionMode");
      if (actionMode == null) {
        throw new IllegalArgumentException("Argument \"actionMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("actionMode", actionMode);
    } else {
      __result.arguments.put("actionMode", ActionMode.CREATE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getProjectId() {
    // The cast unboxes, so it throws NullPointerException when the map lacks projectId, which is
    // possible only for args built through Builder without setProjectId.
    return (int) arguments.get("projectId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    // Returns null despite @NonNull when the args came from a Builder that never set a title.
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getProjectTitle() {
    return (String) arguments.get("projectTitle");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsManager() {
    return (boolean) arguments.get("isManager");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSprintId() {
    return (String) arguments.get("sprintId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ActionMode getActionMode() {
    return (ActionMode) arguments.get("actionMode");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Absent keys get the same defaults used on reading; projectTitle has none, so it is written
    // only when present.
    Bundle __result = new Bundle();
    if (arguments.containsKey("projectId")) {
      int projectId = (int) arguments.get("projectId");
      __result.putInt("projectId", projectId);
    } else {
      __result.putInt("projectId", 0);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", "Добавить спринт");
    }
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
    if (arguments.containsKey("sprintId")) {
      String sprintId = (String) arguments.get("sprintId");
      __result.putString("sprintId", sprintId);
    } else {
      __result.putString("sprintId", null);
    }
    if (arguments.containsKey("actionMode")) {
      ActionMode actionMode = (ActionMode) arguments.get("actionMode");
      // Parcelable types and a null value go through putParcelable, which accepts null. A
      // Serializable ActionMode, as any enum is, goes through putSerializable, and fromBundle
      // reads either kind back with the untyped bundle.get.
      if (Parcelable.class.isAssignableFrom(ActionMode.class) || actionMode == null) {
        __result.putParcelable("actionMode", (Parcelable) Parcelable.class.cast(actionMode));
      } else if (Serializable.class.isAssignableFrom(ActionMode.class)) {
        __result.putSerializable("actionMode", (Serializable) Serializable.class.cast(actionMode));
      } else {
        throw new UnsupportedOperationException(ActionMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The CREATE default is written as Serializable directly, skipping the type check.
      __result.putSerializable("actionMode", ActionMode.CREATE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Writes the six values into a new handle with the same defaults as toBundle, so
    // fromSavedStateHandle can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("projectId")) {
      int projectId = (int) arguments.get("projectId");
      __result.set("projectId", projectId);
    } else {
      __result.set("projectId", 0);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    } else {
      __result.set("title", "Добавить спринт");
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
    if (arguments.containsKey("sprintId")) {
      String sprintId = (String) arguments.get("sprintId");
      __result.set("sprintId", sprintId);
    } else {
      __result.set("sprintId", null);
    }
    if (arguments.containsKey("actionMode")) {
      ActionMode actionMode = (ActionMode) arguments.get("actionMode");
      if (Parcelable.class.isAssignableFrom(ActionMode.class) || actionMode == null) {
        // The casts change only the static type handed to set; the same ActionMode object, or
        // null, is stored either way.
        __result.set("actionMode", (Parcelable) Parcelable.class.cast(actionMode));
      } else if (Serializable.class.isAssignableFrom(ActionMode.class)) {
        __result.set("actionMode", (Serializable) Serializable.class.cast(actionMode));
      } else {
        throw new UnsupportedOperationException(ActionMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("actionMode", ActionMode.CREATE);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SprintCreationFragmentArgs that = (SprintCreationFragmentArgs) object;
    // Each argument must be present in both objects or absent in both, and then equal by value.
    if (arguments.containsKey("projectId") != that.arguments.containsKey("projectId")) {
      return false;
    }
    if (getProjectId() != that.getProjectId()) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // Strings and actionMode compare with equals, and null matches only null.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
    if (arguments.containsKey("sprintId") != that.arguments.containsKey("sprintId")) {
      return false;
    }
    if (getSprintId() != null ? !getSprintId().equals(that.getSprintId()) : that.getSprintId() != null) {
      return false;
    }
    if (arguments.containsKey("actionMode") != that.arguments.containsKey("actionMode")) {
      return false;
    }
    if (getActionMode() != null ? !getActionMode().equals(that.getActionMode()) : that.getActionMode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the six values in field order, starting from 1 and multiplying by 31 before each
    // addition; false and null count as 0 and true as 1. For example, projectId 5 gives 31 * 1 + 5
    // = 36 after the first step, and the next step starts from 36 * 31 = 1116.
    int result = 1;
    result = 31 * result + getProjectId();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getProjectTitle() != null ? getProjectTitle().hashCode() : 0);
    result = 31 * result + (getIsManager() ? 1 : 0);
    result = 31 * result + (getSprintId() != null ? getSprintId().hashCode() : 0);
    result = 31 * result + (getActionMode() != null ? getActionMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the values in field order through the getters, printing null for an absent or null
    // string.
    return "SprintCreationFragmentArgs{"
        + "projectId=" + getProjectId()
        + ", title=" + getTitle()
        + ", projectTitle=" + getProjectTitle()
        + ", isManager=" + getIsManager()
        + ", sprintId=" + getSprintId()
        + ", actionMode=" + getActionMode()
        + "}";
  }

  /**
   * Mutable builder over the same map. Unlike the parse methods, it applies no defaults, so keys
   * never set stay absent in the built args.
   */
  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SprintCreationFragmentArgs original) {
      // Copies every entry of original, including nulls, so edits through this builder leave
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String projectTitle) {
      // The @NonNull annotation is not enforced at runtime, so a null is rejected here explicitly.
      if (projectTitle == null) {
        throw new IllegalArgumentException("Argument \"projectTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("projectTitle", projectTitle);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SprintCreationFragmentArgs build() {
      // Each call copies the current map, so one builder can produce several independent args
      // objects.
      SprintCreationFragmentArgs result = new SprintCreationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProjectId(int projectId) {
      this.arguments.put("projectId", projectId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProjectTitle(@NonNull String projectTitle) {
      if (projectTitle == null) {
        throw new IllegalArgumentException("Argument \"projectTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("projectTitle", projectTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsManager(boolean isManager) {
      this.arguments.put("isManager", isManager);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSprintId(@Nullable String sprintId) {
      // Null is stored as a value here, whereas setTitle, setProjectTitle and setActionMode throw
      // on null.
      this.arguments.put("sprintId", sprintId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setActionMode(@NonNull ActionMode actionMode) {
      if (actionMode == null) {
        throw new IllegalArgumentException("Argument \"actionMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actionMode", actionMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getProjectId() {
      // Throws NullPointerException on unboxing when no projectId is in the map; getIsManager
      // below does the same for isManager.
      return (int) arguments.get("projectId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProjectTitle() {
      return (String) arguments.get("projectTitle");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsManager() {
      return (boolean) arguments.get("isManager");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSprintId() {
      return (String) arguments.get("sprintId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMode getActionMode() {
      return (ActionMode) arguments.get("actionMode");
    }
  }
}
