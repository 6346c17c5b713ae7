/*
 * Holds the one required integer argument "taskId" for the relations host screen in a private map
 * and moves it between that map, a Bundle and a SavedStateHandle. Reading from a Bundle or a
 * handle fails with IllegalArgumentException when the key is absent. Writing back copies only the
 * keys that are present. The nested Builder either starts from a bare taskId or copies an existing
 * instance, and build produces a new instance from its map.
 */
package com.dortevel.android.presentation.ui.tasks.relations.host;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RelationsFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed under the key "taskId" and cast back to int on every read.
   */
  private final HashMap arguments = new HashMap();

  private RelationsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RelationsFragmentArgs(HashMap argumentsMap) {
    // Takes a copy of the given map rather than keeping a reference to it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RelationsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RelationsFragmentArgs __result = new RelationsFragmentArgs();
    // The class loader is set before containsKey, which may unparcel the Bundle's contents.
    bundle.setClassLoader(RelationsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("taskId")) {
      int taskId;
      taskId = bundle.getInt("taskId");
      __result.arguments.put("taskId", taskId);
    } else {
      // There is no default to fall back on, so the lookup fails here instead of returning 0.
      throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RelationsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RelationsFragmentArgs __result = new RelationsFragmentArgs();
    if (savedStateHandle.contains("taskId")) {
      int taskId;
      // The stored value is unboxed into the primitive int.
      taskId = savedStateHandle.get("taskId");
      __result.arguments.put("taskId", taskId);
    } else {
      throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public int getTaskId() {
    // Casts the boxed value back to int.
    return (int) arguments.get("taskId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is checked before it is written, so a map without taskId produces an empty Bundle.
    if (arguments.containsKey("taskId")) {
      int taskId = (int) arguments.get("taskId");
      __result.putInt("taskId", taskId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same presence check as toBundle, applied to a new SavedStateHandle.
    if (arguments.containsKey("taskId")) {
      int taskId = (int) arguments.get("taskId");
      __result.set("taskId", taskId);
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
    RelationsFragmentArgs that = (RelationsFragmentArgs) object;
    // Two instances differ if only one of them holds taskId.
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
    int result = 1;
    // Example: taskId 12 gives 31*1+12 = 43.
    result = 31 * result + getTaskId();
    return result;
  }

  @Override
  public String toString() {
    return "RelationsFragmentArgs{"
        + "taskId=" + getTaskId()
        + "}";
  }

  /**
   * Builder over a separate map; build copies that map into a fresh RelationsFragmentArgs.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RelationsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int taskId) {
      this.arguments.put("taskId", taskId);
    }

    @NonNull
    public RelationsFragmentArgs build() {
      RelationsFragmentArgs result = new RelationsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTaskId(int taskId) {
      // Replaces the stored id and returns the same Builder for chaining.
      this.arguments.put("taskId", taskId);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getTaskId() {
      return (int) arguments.get("taskId");
    }
  }
}
