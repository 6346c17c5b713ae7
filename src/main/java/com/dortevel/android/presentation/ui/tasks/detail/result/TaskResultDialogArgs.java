/*
 * Holds the three arguments of the task result dialog (a title resource id, a TaskResult and a
 * TaskStatus) in one private map keyed by the names "title", "task_result" and "task_status".
 * Instances come from fromBundle or fromSavedStateHandle when the dialog is opened, or from the
 * nested Builder when a caller assembles them. toBundle and toSavedStateHandle write them back out
 * under the same keys. On both reading paths a missing title falls back to R.string.task_result,
 * while a missing or null result or status throws IllegalArgumentException.
 */
package com.dortevel.android.presentation.ui.tasks.detail.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.android.R;
import com.dortevel.android.domain.entities.tasks.TaskResult;
import com.dortevel.android.domain.enums.tasks.TaskStatus;

import java.io.Serializable;
import java.util.HashMap;

public class TaskResultDialogArgs implements NavArgs {
  /**
   * Backing store read by every getter and writer. Values are boxed, so the title is kept as an
   * Integer and unboxed by getTitle.
   */
  private final HashMap arguments = new HashMap();

  private TaskResultDialogArgs() {
  }

  /**
   * Copies the builder's entries, so a later setter on the same Builder does not change an
   * instance that build has already returned.
   */
  private TaskResultDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TaskResultDialogArgs fromBundle(@NonNull Bundle bundle) {
    TaskResultDialogArgs __result = new TaskResultDialogArgs();
    // Sets this class's loader on the bundle before any get, so that the app's own TaskResult and
    // TaskStatus classes can be found when the values are read back from the bundle.
    bundle.setClassLoader(TaskResultDialogArgs.class.getClassLoader());
    // A missing title is not an error: the string resource R.string.task_result is stored instead,
    // so after this method the map always holds a title.
    if (bundle.containsKey("title")) {
      int title;
      title = bundle.getInt("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", R.string.task_result);
    }
    if (bundle.containsKey("task_result")) {
      TaskResult taskResult;
      // The check looks at the declared class, not the value, so it gives the same answer on every
      // call. It only decides whether the untyped bundle.get result may be cast.
      if (Parcelable.class.isAssignableFrom(TaskResult.class) || Serializable.class.isAssignableFrom(TaskResult.class)) {
        taskResult = (TaskResult) bundle.get("task_result");
      } else {
        throw new UnsupportedOperationException(TaskResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, with its own
      // message.
      if (taskResult == null) {
        throw new IllegalArgumentException("Argument \"task_result\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("task_result", taskResult);
    } else {
      throw new IllegalArgumentException("Required argument \"task_result\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("task_status")) {
      TaskStatus taskStatus;
      if (Parcelable.class.isAssignableFrom(TaskStatus.class) || Serializable.class.isAssignableFrom(TaskStatus.class)) {
        taskStatus = (TaskStatus) bundle.get("task_status");
      } else {
        throw new UnsupportedOperationException(TaskStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (taskStatus == null) {
        throw new IllegalArgumentException("Argument \"task_status\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("task_status", taskStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"task_status\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same rules as fromBundle, but over a SavedStateHandle. That handle already holds typed
   * objects, so there is no class loader step and no Parcelable check, and the generic get casts
   * each value straight to its field type.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static TaskResultDialogArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    TaskResultDialogArgs __result = new TaskResultDialogArgs();
    if (savedStateHandle.contains("title")) {
      int title;
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", R.string.task_result);
    }
    if (savedStateHandle.contains("task_result")) {
      TaskResult taskResult;
      taskResult = savedStateHandle.get("task_result");
      if (taskResult == null) {
        throw new IllegalArgumentException("Argument \"task_result\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("task_result", taskResult);
    } else {
      throw new IllegalArgumentException("Required argument \"task_result\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("task_status")) {
      TaskStatus taskStatus;
      taskStatus = savedStateHandle.get("task_status");
      if (taskStatus == null) {
        throw new IllegalArgumentException("Argument \"task_status\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("task_status", taskStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"task_status\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns the resource id stored under "title". Both reading paths fill it with
   * R.string.task_result when none was given.
   */
  @SuppressWarnings("unchecked")
  public int getTitle() {
    return (int) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TaskResult getTaskResult() {
    return (TaskResult) arguments.get("task_result");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TaskStatus getTaskStatus() {
    return (TaskStatus) arguments.get("task_status");
  }

  /**
   * Writes each present argument into a new Bundle, the reverse of fromBundle. The title goes in
   * as an int, again defaulting to R.string.task_result. Each object goes in as a Parcelable when
   * its class implements Parcelable, and otherwise as a Serializable.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      int title = (int) arguments.get("title");
      __result.putInt("title", title);
    } else {
      __result.putInt("title", R.string.task_result);
    }
    if (arguments.containsKey("task_result")) {
      TaskResult taskResult = (TaskResult) arguments.get("task_result");
      if (Parcelable.class.isAssignableFrom(TaskResult.class) || taskResult == null) {
        __result.putParcelable("task_result", (Parcelable) Parcelable.class.cast(taskResult));
      } else if (Serializable.class.isAssignableFrom(TaskResult.class)) {
        __result.putSerializable("task_result", (Serializable) Serializable.class.cast(taskResult));
      } else {
        throw new UnsupportedOperationException(TaskResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("task_status")) {
      TaskStatus taskStatus = (TaskStatus) arguments.get("task_status");
      if (Parcelable.class.isAssignableFrom(TaskStatus.class) || taskStatus == null) {
        __result.putParcelable("task_status", (Parcelable) Parcelable.class.cast(taskStatus));
      } else if (Serializable.class.isAssignableFrom(TaskStatus.class)) {
        __result.putSerializable("task_status", (Serializable) Serializable.class.cast(taskStatus));
      } else {
        throw new UnsupportedOperationException(TaskStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle but stores into a new SavedStateHandle. It uses the same
   * Parcelable-then-Serializable order for the two objects and the same default title.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      int title = (int) arguments.get("title");
      __result.set("title", title);
    } else {
      __result.set("title", R.string.task_result);
    }
    if (arguments.containsKey("task_result")) {
      TaskResult taskResult = (TaskResult) arguments.get("task_result");
      if (Parcelable.class.isAssignableFrom(TaskResult.class) || taskResult == null) {
        __result.set("task_result", (Parcelable) Parcelable.class.cast(taskResult));
      } else if (Serializable.class.isAssignableFrom(TaskResult.class)) {
        __result.set("task_result", (Serializable) Serializable.class.cast(taskResult));
      } else {
        throw new UnsupportedOperationException(TaskResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("task_status")) {
      TaskStatus taskStatus = (TaskStatus) arguments.get("task_status");
      if (Parcelable.class.isAssignableFrom(TaskStatus.class) || taskStatus == null) {
        __result.set("task_status", (Parcelable) Parcelable.class.cast(taskStatus));
      } else if (Serializable.class.isAssignableFrom(TaskStatus.class)) {
        __result.set("task_status", (Serializable) Serializable.class.cast(taskStatus));
      } else {
        throw new UnsupportedOperationException(TaskStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two instances are equal when they hold the same keys and equal values under each key. For each
   * argument the key-presence test runs before the value test.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TaskResultDialogArgs that = (TaskResultDialogArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != that.getTitle()) {
      return false;
    }
    if (arguments.containsKey("task_result") != that.arguments.containsKey("task_result")) {
      return false;
    }
    if (getTaskResult() != null ? !getTaskResult().equals(that.getTaskResult()) : that.getTaskResult() != null) {
      return false;
    }
    if (arguments.containsKey("task_status") != that.arguments.containsKey("task_status")) {
      return false;
    }
    if (getTaskStatus() != null ? !getTaskStatus().equals(that.getTaskStatus()) : that.getTaskStatus() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the three values with multiplier 31. With title t and hash codes r and s for the
   * result and status, the value is 961 × (31 + t) + 31 × r + s, and overflow wraps in int
   * arithmetic.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getTitle();
    result = 31 * result + (getTaskResult() != null ? getTaskResult().hashCode() : 0);
    result = 31 * result + (getTaskStatus() != null ? getTaskStatus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TaskResultDialogArgs{"
        + "title=" + getTitle()
        + ", taskResult=" + getTaskResult()
        + ", taskStatus=" + getTaskStatus()
        + "}";
  }

  /**
   * Assembles an instance in code. The two required values are given up front, and the title is
   * optional through setTitle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null result or status with IllegalArgumentException, so every builder made here
     * starts with both required keys set.
     */
    public Builder(@NonNull TaskResult taskResult, @NonNull TaskStatus taskStatus) {
      if (taskResult == null) {
        throw new IllegalArgumentException("Argument \"task_result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("task_result", taskResult);
      if (taskStatus == null) {
        throw new IllegalArgumentException("Argument \"task_status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("task_status", taskStatus);
    }

    /**
     * Starts from a copy of an existing instance's entries, so changing this builder leaves the
     * original untouched.
     */
    public Builder(@NonNull TaskResultDialogArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TaskResultDialogArgs build() {
      // Each call makes a new instance from a copy of the current map, so one builder can produce
      // several independent instances.
      TaskResultDialogArgs result = new TaskResultDialogArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(int title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setTaskResult(@NonNull TaskResult taskResult) {
      if (taskResult == null) {
        throw new IllegalArgumentException("Argument \"task_result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("task_result", taskResult);
      return this;
    }

    @NonNull
    public Builder setTaskStatus(@NonNull TaskStatus taskStatus) {
      if (taskStatus == null) {
        throw new IllegalArgumentException("Argument \"task_status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("task_status", taskStatus);
      return this;
    }

    /**
     * Reads back what has been set so far. Unlike fromBundle and fromSavedStateHandle, no default
     * title is filled in here.
     */
    @SuppressWarnings("unchecked")
    public int getTitle() {
      return (int) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TaskResult getTaskResult() {
      return (TaskResult) arguments.get("task_result");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TaskStatus getTaskStatus() {
      return (TaskStatus) arguments.get("task_status");
    }
  }
}
