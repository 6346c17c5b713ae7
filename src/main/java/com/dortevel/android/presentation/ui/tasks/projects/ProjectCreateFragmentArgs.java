/*
 * Holds the four navigation arguments for the project-create screen (title, projectId, an optional
 * asset_id and actionMode) in one untyped map, and converts them to and from a Bundle or a
 * SavedStateHandle. The readers fromBundle and fromSavedStateHandle throw IllegalArgumentException
 * when title, projectId or actionMode is missing or null, and set asset_id to null when it is
 * absent, so every instance they return has all four keys. The Builder enforces the same non-null
 * rules in its setters, and build() copies its map into a new instance. The getters only cast map
 * entries, so the map's keys and value types are all the state this class has.
 */
package com.dortevel.android.presentation.ui.tasks.projects;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.android.domain.enums.ActionMode;

import java.io.Serializable;
import java.util.HashMap;

public class ProjectCreateFragmentArgs implements NavArgs {
  /**
   * Keys are the exact argument names, including the snake_case asset_id. Values are String or
   * ActionMode, and asset_id may map to null. Because the map is a raw type, every getter has to
   * cast.
   */
  @SuppressWarnings("CheckStyle")
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static readers, which fill the map themselves after construction.
   */
  private ProjectCreateFragmentArgs() {
  }

  /**
   * Copies the Builder's entries into this object's own map, so Builder calls made later don't
   * change an instance that was already built.
   */
  private ProjectCreateFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("CheckStyle")
  public static com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragmentArgs
      fromBundle(@NonNull Bundle bundle) {
    com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragmentArgs __result = new com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragmentArgs();
    // The class loader is set before any read so that bundle.get can unmarshal a custom ActionMode
    // value further down.
    bundle.setClassLoader(com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragmentArgs.class.getClassLoader());
    // containsKey is checked first because getString returns null both for an absent key and for a
    // stored null, and the two cases need different error messages.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("projectId")) {
      String projectId;
      projectId = bundle.getString("projectId");
      if (projectId == null) {
        throw new IllegalArgumentException("Argument \"projectId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("projectId", projectId);
    } else {
      throw new IllegalArgumentException("Required argument \"projectId\" is missing and does not have an android:defaultValue");
    }
    // asset_id is optional. An absent key and an explicit null both become a null entry, so
    // getAssetId returns null either way and the key is still present.
    if (bundle.containsKey("asset_id")) {
      String assetId;
      assetId = bundle.getString("asset_id");
      __result.arguments.put("asset_id", assetId);
    } else {
      __result.arguments.put("asset_id", null);
    }
    if (bundle.containsKey("actionMode")) {
      ActionMode actionMode;
      // Tests the declared type, not the value, so the outcome is the same on every call. The
      // exception is reached only if ActionMode implements neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(ActionMode.class)
          || Serializable.class.isAssignableFrom(ActionMode.class)) {
        // The cast throws ClassCastException if the bundle holds some other type under actionMode.
        actionMode = (ActionMode) bundle.get("actionMode");
      } else {
        throw new UnsupportedOperationException(ActionMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (actionMode == null) {
        throw new IllegalArgumentException("Argument \"actionMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("actionMode", actionMode);
    } else {
      throw new IllegalArgumentException("Required argument \"actionMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same presence and non-null rules as fromBundle. SavedStateHandle.get is generic,
   * so each value is cast on assignment, with no class-loader or Parcelable check.
   */
  @NonNull
  public static com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragmentArgs
      fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragmentArgs __result = new com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("projectId")) {
      String projectId;
      projectId = savedStateHandle.get("projectId");
      if (projectId == null) {
        throw new IllegalArgumentException("Argument \"projectId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("projectId", projectId);
    } else {
      throw new IllegalArgumentException("Required argument \"projectId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("asset_id")) {
      String assetId;
      assetId = savedStateHandle.get("asset_id");
      __result.arguments.put("asset_id", assetId);
    } else {
      __result.arguments.put("asset_id", null);
    }
    if (savedStateHandle.contains("actionMode")) {
      ActionMode actionMode;
      actionMode = savedStateHandle.get("actionMode");
      if (actionMode == null) {
        throw new IllegalArgumentException("Argument \"actionMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("actionMode", actionMode);
    } else {
      throw new IllegalArgumentException("Required argument \"actionMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("CheckStyle")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("CheckStyle")
  @NonNull
  public String getProjectId() {
    return (String) arguments.get("projectId");
  }

  @SuppressWarnings("CheckStyle")
  @Nullable
  public String getAssetId() {
    // Returns null both when asset_id was never given and when it was given as null.
    return (String) arguments.get("asset_id");
  }

  @SuppressWarnings("CheckStyle")
  @NonNull
  public ActionMode getActionMode() {
    return (ActionMode) arguments.get("actionMode");
  }

  /**
   * Writes only the keys present in the map, except asset_id, which is always written and set to
   * null when absent. A Builder-made instance without asset_id therefore still produces a bundle
   * that contains the key.
   */
  @SuppressWarnings("CheckStyle")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("projectId")) {
      String projectId = (String) arguments.get("projectId");
      __result.putString("projectId", projectId);
    }
    if (arguments.containsKey("asset_id")) {
      String assetId = (String) arguments.get("asset_id");
      __result.putString("asset_id", assetId);
    } else {
      __result.putString("asset_id", null);
    }
    if (arguments.containsKey("actionMode")) {
      ActionMode actionMode = (ActionMode) arguments.get("actionMode");
      // A null actionMode takes the Parcelable branch because Class.cast accepts null, so the key
      // is still written, holding null.
      if (Parcelable.class.isAssignableFrom(ActionMode.class) || actionMode == null) {
        __result.putParcelable("actionMode", (Parcelable) Parcelable.class.cast(actionMode));
      } else if (Serializable.class.isAssignableFrom(ActionMode.class)) {
        __result.putSerializable("actionMode", (Serializable) Serializable.class.cast(actionMode));
      } else {
        throw new UnsupportedOperationException(ActionMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("CheckStyle")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows the same key rules as toBundle, but uses set in place of the typed put methods.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("projectId")) {
      String projectId = (String) arguments.get("projectId");
      __result.set("projectId", projectId);
    }
    if (arguments.containsKey("asset_id")) {
      String assetId = (String) arguments.get("asset_id");
      __result.set("asset_id", assetId);
    } else {
      __result.set("asset_id", null);
    }
    if (arguments.containsKey("actionMode")) {
      ActionMode actionMode = (ActionMode) arguments.get("actionMode");
      if (Parcelable.class.isAssignableFrom(ActionMode.class) || actionMode == null) {
        __result.set("actionMode", (Parcelable) Parcelable.class.cast(actionMode));
      } else if (Serializable.class.isAssignableFrom(ActionMode.class)) {
        __result.set("actionMode", (Serializable) Serializable.class.cast(actionMode));
      } else {
        throw new UnsupportedOperationException(ActionMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Compares both the presence of each key and its value. An instance without asset_id is
   * therefore not equal to one that maps asset_id to null, even though getAssetId returns null for
   * both.
   */
  @Override
  @SuppressWarnings("CheckStyle")
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragmentArgs that = (com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("projectId") != that.arguments.containsKey("projectId")) {
      return false;
    }
    if (getProjectId() != null ? !getProjectId().equals(that.getProjectId()) : that.getProjectId() != null) {
      return false;
    }
    if (arguments.containsKey("asset_id") != that.arguments.containsKey("asset_id")) {
      return false;
    }
    if (getAssetId() != null ? !getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) {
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

  /**
   * Combines the four values with the usual multiplier of 31, starting from 1 and counting null as
   * 0. For example, with every value null the result is 31^4 = 923521. Key presence is ignored, so
   * the two asset_id cases that equals tells apart share a hash, which the equals/hashCode
   * contract allows.
   */
  @Override
  @SuppressWarnings("CheckStyle")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getProjectId() != null ? getProjectId().hashCode() : 0);
    result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
    result = 31 * result + (getActionMode() != null ? getActionMode().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("CheckStyle")
  public String toString() {
    return "ProjectCreateFragmentArgs{"
        + "title=" + getTitle()
        + ", projectId=" + getProjectId()
        + ", assetId=" + getAssetId()
        + ", actionMode=" + getActionMode()
        + "}";
  }

  /**
   * A mutable staging map for creating or editing arguments. build() may be called more than once,
   * and each call copies the current map into a new instance.
   */
  @SuppressWarnings("CheckStyle")
  public static final class Builder {
    @SuppressWarnings("CheckStyle")
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, including asset_id when it is present,
     * so edits here don't touch the original.
     */
    public Builder(@NonNull com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * asset_id is not put here, so unless setAssetId is called the built instance has no asset_id
     * key. getAssetId still returns null, but equals treats such an instance as different from one
     * with an explicit null.
     */
    public Builder(@NonNull String title, @NonNull String projectId,
        @NonNull ActionMode actionMode) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (projectId == null) {
        throw new IllegalArgumentException("Argument \"projectId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("projectId", projectId);
      if (actionMode == null) {
        throw new IllegalArgumentException("Argument \"actionMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actionMode", actionMode);
    }

    @NonNull
    public com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragmentArgs build() {
      com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragmentArgs result = new com.dortevel.android.presentation.ui.tasks.projects.ProjectCreateFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setProjectId(@NonNull String projectId) {
      if (projectId == null) {
        throw new IllegalArgumentException("Argument \"projectId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("projectId", projectId);
      return this;
    }

    @NonNull
    public Builder setAssetId(@Nullable String assetId) {
      // Accepts null, which stores the key with a null value rather than removing it.
      this.arguments.put("asset_id", assetId);
      return this;
    }

    @NonNull
    public Builder setActionMode(@NonNull ActionMode actionMode) {
      if (actionMode == null) {
        throw new IllegalArgumentException("Argument \"actionMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actionMode", actionMode);
      return this;
    }

    /**
     * The Builder's getters read the pending map, so after the copy constructor they return the
     * copied values until a setter overwrites them.
     */
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @NonNull
    public String getProjectId() {
      return (String) arguments.get("projectId");
    }

    @Nullable
    public String getAssetId() {
      return (String) arguments.get("asset_id");
    }

    @NonNull
    public ActionMode getActionMode() {
      return (ActionMode) arguments.get("actionMode");
    }
  }
}
