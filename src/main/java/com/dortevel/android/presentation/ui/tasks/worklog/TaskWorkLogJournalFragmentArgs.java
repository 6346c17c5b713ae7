/*
 * Reads two arguments from a Bundle into a private map. taskId falls back to 0, while a missing or
 * null permissions makes fromBundle throw. An instance can only come from fromBundle, so
 * getPermissions never returns null.
 */
package com.dortevel.android.presentation.ui.tasks.worklog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.dortevel.android.domain.entities.tasks.TaskPermission;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Typed view of the work log journal's navigation arguments: taskId (int, 0 when absent, as the
 * task details screen's OpenTaskWorkLog writes it) and permissions (a required non-null
 * TaskPermission).
 */
public class TaskWorkLogJournalFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TaskWorkLogJournalFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TaskWorkLogJournalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TaskWorkLogJournalFragmentArgs __result = new TaskWorkLogJournalFragmentArgs();
    bundle.setClassLoader(TaskWorkLogJournalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("taskId")) {
      int taskId;
      // getInt returns 0 also when the key holds a value that is not an int, so 0 can mean absent
      // or of the wrong type.
      taskId = bundle.getInt("taskId");
      __result.arguments.put("taskId", taskId);
    } else {
      // Example: a bundle holding only permissions gives getTaskId() == 0.
      __result.arguments.put("taskId", 0);
    }
    if (bundle.containsKey("permissions")) {
      TaskPermission permissions;
      // The test is on the class, not the value, so it has the same result for every bundle; if
      // TaskPermission were neither Parcelable nor Serializable, every call would throw.
      if (Parcelable.class.isAssignableFrom(TaskPermission.class) || Serializable.class.isAssignableFrom(TaskPermission.class)) {
        // bundle.get returns the stored object as it is, and the cast throws ClassCastException if
        // another type is stored under the key.
        permissions = (TaskPermission) bundle.get("permissions");
      } else {
        throw new UnsupportedOperationException(TaskPermission.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (permissions == null) {
        throw new IllegalArgumentException("Argument \"permissions\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("permissions", permissions);
    } else {
      throw new IllegalArgumentException("Required argument \"permissions\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTaskId() {
    // Unboxes the stored Integer; both branches of fromBundle store one, so it cannot be null.
    return (int) arguments.get("taskId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TaskPermission getPermissions() {
    return (TaskPermission) arguments.get("permissions");
  }
}
