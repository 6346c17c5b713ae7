/*
 * Carries the single required TaskData argument of the task-creation flow screen in an untyped map
 * keyed "taskData". fromBundle and fromSavedStateHandle reject both a missing key and a null
 * value, and the Builder's constructor and setter reject null as well, so every path that fills
 * the map refuses null. toBundle and toSavedStateHandle choose the Parcelable or Serializable form
 * by checking the declared TaskData class. equals, hashCode and toString read through getTaskData.
 */
package com.dortevel.android.presentation.ui.tasks.create;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.android.domain.entities.ui.TaskData;

import java.io.Serializable;
import java.util.HashMap;

public class TaskCreateFlowFragmentArgs implements NavArgs {
  /**
   * Holds at most the "taskData" key, whose value is a TaskData.
   */
  private final HashMap arguments = new HashMap();

  private TaskCreateFlowFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TaskCreateFlowFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static TaskCreateFlowFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TaskCreateFlowFragmentArgs __result = new TaskCreateFlowFragmentArgs();
    // Sets the class loader before reading, so the stored TaskData is resolved with this class's
    // loader.
    bundle.setClassLoader(TaskCreateFlowFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("taskData")) {
      TaskData taskData;
      // The test is on the declared TaskData class, not on the stored object, so it gives the same
      // answer on every call; it throws only if TaskData implements neither Parcelable nor
      // Serializable.
      if (Parcelable.class.isAssignableFrom(TaskData.class) || Serializable.class.isAssignableFrom(TaskData.class)) {
        taskData = (TaskData) bundle.get("taskData");
      } else {
        throw new UnsupportedOperationException(TaskData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The key being present is not enough; a null stored under it also throws.
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("taskData", taskData);
    } else {
      throw new IllegalArgumentException("Required argument \"taskData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  public static TaskCreateFlowFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TaskCreateFlowFragmentArgs __result = new TaskCreateFlowFragmentArgs();
    if (savedStateHandle.contains("taskData")) {
      TaskData taskData;
      // This path has no Parcelable or Serializable test; the stored object is simply cast to
      // TaskData.
      taskData = savedStateHandle.get("taskData");
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("taskData", taskData);
    } else {
      throw new IllegalArgumentException("Required argument \"taskData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TaskData getTaskData() {
    return (TaskData) arguments.get("taskData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("taskData")) {
      TaskData taskData = (TaskData) arguments.get("taskData");
      // Parcelable wins when TaskData is both Parcelable and Serializable; the null test routes a
      // null value through putParcelable, where the cast of null succeeds.
      if (Parcelable.class.isAssignableFrom(TaskData.class) || taskData == null) {
        __result.putParcelable("taskData", Parcelable.class.cast(taskData));
      } else if (Serializable.class.isAssignableFrom(TaskData.class)) {
        __result.putSerializable("taskData", Serializable.class.cast(taskData));
      } else {
        throw new UnsupportedOperationException(TaskData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("taskData")) {
      TaskData taskData = (TaskData) arguments.get("taskData");
      // Same branch order as toBundle, so both outputs store the value in the same form.
      if (Parcelable.class.isAssignableFrom(TaskData.class) || taskData == null) {
        __result.set("taskData", Parcelable.class.cast(taskData));
      } else if (Serializable.class.isAssignableFrom(TaskData.class)) {
        __result.set("taskData", Serializable.class.cast(taskData));
      } else {
        throw new UnsupportedOperationException(TaskData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    TaskCreateFlowFragmentArgs that = (TaskCreateFlowFragmentArgs) object;
    // Key presence is compared first, then the values with TaskData.equals.
    if (arguments.containsKey("taskData") != that.arguments.containsKey("taskData")) {
      return false;
    }
    if (getTaskData() != null ? !getTaskData().equals(that.getTaskData()) : that.getTaskData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a non-null TaskData whose hashCode is h, this gives 31 * 1 + h = 31 + h; a null value
    // gives 31.
    result = 31 * result + (getTaskData() != null ? getTaskData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TaskCreateFlowFragmentArgs{"
        + "taskData=" + getTaskData()
        + "}";
  }

  public static final class Builder {
    /**
     * A mutable map that build copies into a new instance each time it is called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TaskCreateFlowFragmentArgs original) {
      // Copies the original's map, so the original stays unchanged when setters are called here.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TaskData taskData) {
      // Rejects null up front, so a built instance never holds a null TaskData.
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskData", taskData);
    }

    @NonNull
    public TaskCreateFlowFragmentArgs build() {
      TaskCreateFlowFragmentArgs result = new TaskCreateFlowFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTaskData(@NonNull TaskData taskData) {
      // Same null rule as the constructor; the Builder is returned so calls can be chained.
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskData", taskData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TaskData getTaskData() {
      return (TaskData) arguments.get("taskData");
    }
  }
}
