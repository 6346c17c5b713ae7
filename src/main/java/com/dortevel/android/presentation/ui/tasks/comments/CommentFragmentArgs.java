/*
 * Carries the two navigation arguments of the comment screen, a task title string and an integer
 * task id, in one untyped map keyed by the same strings used in a Bundle or SavedStateHandle.
 * fromBundle and fromSavedStateHandle read both keys and throw IllegalArgumentException if either
 * is absent. toBundle and toSavedStateHandle write back only the keys present in the map, so a
 * round trip keeps the same key set. Builder fills or copies its own map, and build hands that map
 * to the private copying constructor; equals, hashCode and toString all read through the getters.
 */
package com.dortevel.android.presentation.ui.tasks.comments;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CommentFragmentArgs implements NavArgs {
  /**
   * Keys are "task_title" (a String, possibly null) and "taskId" (a boxed Integer); the map is
   * raw, so every read casts.
   */
  private final HashMap arguments = new HashMap();

  private CommentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CommentFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the Builder's map do not reach an instance
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static CommentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CommentFragmentArgs __result = new CommentFragmentArgs();
    // The class loader is set before any value is read, so values in the bundle are resolved with
    // this class's loader.
    bundle.setClassLoader(CommentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("task_title")) {
      String taskTitle;
      // A key present with a null value is kept as null; only a missing key throws.
      taskTitle = bundle.getString("task_title");
      __result.arguments.put("task_title", taskTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"task_title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("taskId")) {
      int taskId;
      // Stored boxed as an Integer, which getTaskId later unboxes.
      taskId = bundle.getInt("taskId");
      __result.arguments.put("taskId", taskId);
    } else {
      throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  public static CommentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CommentFragmentArgs __result = new CommentFragmentArgs();
    if (savedStateHandle.contains("task_title")) {
      String taskTitle;
      // As in fromBundle, the title is not null-checked; only the key must exist.
      taskTitle = savedStateHandle.get("task_title");
      __result.arguments.put("task_title", taskTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"task_title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("taskId")) {
      int taskId;
      taskId = savedStateHandle.get("taskId");
      __result.arguments.put("taskId", taskId);
    } else {
      throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTaskTitle() {
    return (String) arguments.get("task_title");
  }

  @SuppressWarnings("unchecked")
  public int getTaskId() {
    // Every factory and both Builder constructors put "taskId", so this cast unboxes an Integer
    // that is present in the map.
    return (int) arguments.get("taskId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Presence checks keep a missing key missing in the output instead of writing a default value.
    if (arguments.containsKey("task_title")) {
      String taskTitle = (String) arguments.get("task_title");
      __result.putString("task_title", taskTitle);
    }
    if (arguments.containsKey("taskId")) {
      int taskId = (int) arguments.get("taskId");
      __result.putInt("taskId", taskId);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("task_title")) {
      String taskTitle = (String) arguments.get("task_title");
      // The title is written even when it is null, because only key presence is tested.
      __result.set("task_title", taskTitle);
    }
    if (arguments.containsKey("taskId")) {
      int taskId = (int) arguments.get("taskId");
      __result.set("taskId", taskId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("ReferenceEquality")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CommentFragmentArgs that = (CommentFragmentArgs) object;
    // Key presence is compared before the values, so two instances that both hold a null title
    // still count as equal.
    if (arguments.containsKey("task_title") != that.arguments.containsKey("task_title")) {
      return false;
    }
    // A null title equals only another null title; otherwise String.equals decides.
    if (getTaskTitle() != null ? !getTaskTitle().equals(that.getTaskTitle()) : that.getTaskTitle() != null) {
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
    int result = 1;
    // Worked example: title null and id 5 gives 31 * 1 + 0 = 31, then 31 * 31 + 5 = 966.
    result = 31 * result + (getTaskTitle() != null ? getTaskTitle().hashCode() : 0);
    result = 31 * result + getTaskId();
    return result;
  }

  @Override
  public String toString() {
    return "CommentFragmentArgs{"
        + "taskTitle=" + getTaskTitle()
        + ", taskId=" + getTaskId()
        + "}";
  }

  /**
   * A mutable holder whose map is copied on each build, so one Builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CommentFragmentArgs original) {
      // The original's map is copied, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String taskTitle, int taskId) {
      // Both keys are always set here, with no null check on the title.
      this.arguments.put("task_title", taskTitle);
      this.arguments.put("taskId", taskId);
    }

    @NonNull
    public CommentFragmentArgs build() {
      CommentFragmentArgs result = new CommentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTaskTitle(String taskTitle) {
      this.arguments.put("task_title", taskTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTaskId(int taskId) {
      this.arguments.put("taskId", taskId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getTaskTitle() {
      return (String) arguments.get("task_title");
    }

    /**
     * Reads the Builder's current map, so it reflects any setter called before it.
     */
    @SuppressWarnings("unchecked")
    public int getTaskId() {
      return (int) arguments.get("taskId");
    }
  }
}
