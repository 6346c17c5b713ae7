/*
 * Carries the single required integer argument "taskId" for the relation-create screen in a
 * private map, and converts it to and from a Bundle or a SavedStateHandle. The static factories
 * fromBundle and fromSavedStateHandle read the key and throw IllegalArgumentException when it is
 * absent, so any instance they return holds taskId. The nested Builder fills the same kind of map
 * directly. toBundle and toSavedStateHandle write back only the keys present in the map, and
 * equals, hashCode and toString read the value through getTaskId.
 */
package com.dortevel.android.presentation.ui.tasks.relations.create;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RelationCreateFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the values are boxed Integers that the (int) casts in the
   * getters and writers unbox.
   */
  private final HashMap arguments = new HashMap();

  /**
   * The private no-argument constructor leaves the map empty; the static factories fill it
   * afterwards.
   */
  private RelationCreateFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RelationCreateFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RelationCreateFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RelationCreateFragmentArgs __result = new RelationCreateFragmentArgs();
    // Sets this class's loader on the Bundle before any key is read, so the Bundle uses it if it
    // has to unparcel stored values.
    bundle.setClassLoader(RelationCreateFragmentArgs.class.getClassLoader());
    // The argument declares no default, so a missing key is rejected rather than filled in; an
    // empty Bundle ends in IllegalArgumentException.
    if (bundle.containsKey("taskId")) {
      int taskId;
      taskId = bundle.getInt("taskId");
      __result.arguments.put("taskId", taskId);
    } else {
      throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RelationCreateFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RelationCreateFragmentArgs __result = new RelationCreateFragmentArgs();
    if (savedStateHandle.contains("taskId")) {
      int taskId;
      // SavedStateHandle.get returns a generic value, which is unboxed here into the int.
      taskId = savedStateHandle.get("taskId");
      __result.arguments.put("taskId", taskId);
    } else {
      throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public int getTaskId() {
    // Unboxes the stored value; instances from the factories or from Builder(int) always hold the
    // key.
    return (int) arguments.get("taskId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only keys the map holds, so the output mirrors exactly what this instance carries.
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
    RelationCreateFragmentArgs that = (RelationCreateFragmentArgs) object;
    // Presence of the key is compared before the values themselves.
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
    // Starts at 1 and folds in the id with multiplier 31; for taskId 7 the hash is 31*1+7 = 38.
    result = 31 * result + getTaskId();
    return result;
  }

  @Override
  public String toString() {
    return "RelationCreateFragmentArgs{"
        + "taskId=" + getTaskId()
        + "}";
  }

  /**
   * Mutable builder over its own map. The copy constructor starts from an existing instance's
   * entries, and build hands the map to the private constructor, which copies it, so one Builder
   * can yield several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RelationCreateFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int taskId) {
      this.arguments.put("taskId", taskId);
    }

    @NonNull
    public RelationCreateFragmentArgs build() {
      RelationCreateFragmentArgs result = new RelationCreateFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTaskId(int taskId) {
      // Overwrites any earlier value and returns this so calls can be chained.
      this.arguments.put("taskId", taskId);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getTaskId() {
      return (int) arguments.get("taskId");
    }
  }
}
