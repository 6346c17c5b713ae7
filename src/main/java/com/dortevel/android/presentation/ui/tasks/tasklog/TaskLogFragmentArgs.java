/*
 * Parses a Bundle once into a map held by an object that cannot be changed afterwards. fromBundle
 * either returns with taskId present and non-null or throws IllegalArgumentException.
 */
package com.dortevel.android.presentation.ui.tasks.tasklog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed view of the task log screen's navigation argument: taskId, a required non-null String
 * (the task details screen sends the id as text).
 */
public class TaskLogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TaskLogFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TaskLogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TaskLogFragmentArgs __result = new TaskLogFragmentArgs();
    // The class loader is set before any read, so values unpacked from the Bundle can resolve this
    // app's classes.
    bundle.setClassLoader(TaskLogFragmentArgs.class.getClassLoader());
    // A missing key and a null value fail separately, each with its own message.
    if (bundle.containsKey("taskId")) {
      String taskId;
      taskId = bundle.getString("taskId");
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("taskId", taskId);
    } else {
      throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTaskId() {
    // Never null, since fromBundle is the only way to build an instance and it rejects null.
    return (String) arguments.get("taskId");
  }
}
