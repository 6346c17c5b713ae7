/*
 * Carries the two required arguments of the task-creation screen, a non-null title string and a
 * non-null TaskData, in an untyped map keyed "title" and "taskData". The readers fromBundle and
 * fromSavedStateHandle check title before taskData, so when both are bad the error names the
 * title. Each reader rejects a missing key and a null value, and the Builder rejects null in its
 * constructor and setters. The writers copy out only the keys that are present and store TaskData
 * as Parcelable when its class allows it, else as Serializable. equals, hashCode and toString are
 * built from the two getters.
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

public class TaskCreationFragmentArgs implements NavArgs {
  /**
   * Holds "title" as a String and "taskData" as a TaskData; the raw map is why every read casts.
   */
  private final HashMap arguments = new HashMap();

  private TaskCreationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TaskCreationFragmentArgs(HashMap argumentsMap) {
    // Entries are copied, so a Builder changed after build does not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static TaskCreationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TaskCreationFragmentArgs __result = new TaskCreationFragmentArgs();
    // Sets the class loader first, so the stored TaskData can be unmarshalled with this class's
    // loader.
    bundle.setClassLoader(TaskCreationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // Unlike the comment screen's title, this one must be non-null, so a key stored with null
      // throws.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("taskData")) {
      TaskData taskData;
      // The test depends only on the declared TaskData class; if it fails, the method throws even
      // though the key is present.
      if (Parcelable.class.isAssignableFrom(TaskData.class) || Serializable.class.isAssignableFrom(TaskData.class)) {
        taskData = (TaskData) bundle.get("taskData");
      } else {
        throw new UnsupportedOperationException(TaskData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected the same way as a missing key, but with a different
      // message.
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
  public static TaskCreationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TaskCreationFragmentArgs __result = new TaskCreationFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      // The value is cast to String with no type test; only null and absence are rejected.
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("taskData")) {
      TaskData taskData;
      // No Parcelable or Serializable test on this path; the stored object is cast directly.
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
  public String getTitle() {
    return (String) arguments.get("title");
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
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      // The title always goes in as a plain string.
      __result.putString("title", title);
    }
    if (arguments.containsKey("taskData")) {
      TaskData taskData = (TaskData) arguments.get("taskData");
      // Parcelable is preferred over Serializable; a null value would take this branch, since
      // casting null succeeds.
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
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      // Keys go into the handle under the same names fromSavedStateHandle reads, so the two
      // methods round-trip.
      __result.set("title", title);
    }
    if (arguments.containsKey("taskData")) {
      TaskData taskData = (TaskData) arguments.get("taskData");
      // Same branch order as toBundle, keeping the stored form of TaskData the same in both
      // outputs.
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
    TaskCreationFragmentArgs that = (TaskCreationFragmentArgs) object;
    // Each argument is compared by key presence first, then by value, title before taskData.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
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
    // Worked example: a title with hashCode t and TaskData with hashCode d give 31 * (31 + t) + d;
    // null values add 0.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTaskData() != null ? getTaskData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TaskCreationFragmentArgs{"
        + "title=" + getTitle()
        + ", taskData=" + getTaskData()
        + "}";
  }

  /**
   * A mutable map that build copies, so one Builder can yield several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TaskCreationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The title is checked and stored before taskData is checked, so a null taskData throws after
     * the title is already in the map; the Builder is never returned in that case.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String title, @NonNull TaskData taskData) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskData", taskData);
    }

    @NonNull
    public TaskCreationFragmentArgs build() {
      TaskCreationFragmentArgs result = new TaskCreationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      // Same non-null rule as the readers, so a built instance cannot hold a null title.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTaskData(@NonNull TaskData taskData) {
      // Rejects null before storing, keeping the non-null rule shared by every path.
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskData", taskData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TaskData getTaskData() {
      // Reads the Builder's own map, so it shows the value of the latest setter call.
      return (TaskData) arguments.get("taskData");
    }
  }
}
