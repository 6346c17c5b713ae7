/*
 * Holds the one required integer argument, taskId, for a tag-addition screen and converts it
 * between a Bundle, a SavedStateHandle and a Builder. The value lives in a private HashMap under
 * the key "taskId". fromBundle and fromSavedStateHandle reject input that lacks it, and both
 * Builder constructors fill it, so every instance carries the key. toBundle and toSavedStateHandle
 * write it back under the same key, so a round trip gives an equal object.
 */
package com.dortevel.android.presentation.ui.tasks.tags.create;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TagAdditionFragmentArgs implements NavArgs {
  /**
   * Stores taskId as a boxed Integer; each getter casts it back and unboxes it.
   */
  private final HashMap arguments = new HashMap();

  private TagAdditionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TagAdditionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TagAdditionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TagAdditionFragmentArgs __result = new TagAdditionFragmentArgs();
    // The loader is set before the first lookup because containsKey may unparcel the Bundle's
    // contents, and that step uses this loader for any custom classes they hold.
    bundle.setClassLoader(TagAdditionFragmentArgs.class.getClassLoader());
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
  public static TagAdditionFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    TagAdditionFragmentArgs __result = new TagAdditionFragmentArgs();
    if (savedStateHandle.contains("taskId")) {
      int taskId;
      // The value is read as an Integer and unboxed to int. A stored null throws
      // NullPointerException, and a value of another type throws ClassCastException.
      taskId = savedStateHandle.get("taskId");
      __result.arguments.put("taskId", taskId);
    } else {
      throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTaskId() {
    return (int) arguments.get("taskId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
    TagAdditionFragmentArgs that = (TagAdditionFragmentArgs) object;
    // Key presence is compared first. Every instance holds taskId, so in practice the value check
    // below decides the result.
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
    // For taskId 5 this gives 31 * 1 + 5 = 36. It depends only on taskId, which matches equals.
    result = 31 * result + getTaskId();
    return result;
  }

  @Override
  public String toString() {
    return "TagAdditionFragmentArgs{"
        + "taskId=" + getTaskId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int taskId) {
      this.arguments.put("taskId", taskId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TagAdditionFragmentArgs original) {
      // Copies the original's map, so setters called on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TagAdditionFragmentArgs build() {
      // The args constructor copies the map again, so later setTaskId calls on this Builder don't
      // change instances that were already built.
      TagAdditionFragmentArgs result = new TagAdditionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTaskId(int taskId) {
      this.arguments.put("taskId", taskId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getTaskId() {
      return (int) arguments.get("taskId");
    }
  }
}
