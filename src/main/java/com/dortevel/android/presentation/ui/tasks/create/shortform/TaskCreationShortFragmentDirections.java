/*
 * Builds the navigation actions that leave the short task-creation screen. Two nested action
 * classes carry their own arguments. Each keeps its values in a private map, filled by the private
 * constructor and the chained setters. getArguments turns that map into a Bundle and fills in
 * defaults for keys that were never set. The other static methods return what NavGraphDirections
 * gives for global actions, with nothing added here. Navigation uses getActionId to pick the
 * action and getArguments for the payload that goes with it.
 */
package com.dortevel.android.presentation.ui.tasks.create.shortform;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.entities.ui.TaskData;
import com.dortevel.android.domain.enums.tasks.TaskLocationMode;

import java.io.Serializable;
import java.util.HashMap;

public class TaskCreationShortFragmentDirections {
  /**
   * Private so the class cannot be instantiated; everything is reached through the static methods.
   */
  private TaskCreationShortFragmentDirections() {
  }

  @NonNull
  public static OpenTaskDetailScreen openTaskDetailScreen(@NonNull String taskId) {
    return new OpenTaskDetailScreen(taskId);
  }

  @NonNull
  public static OpenFullTaskSettings openFullTaskSettings(@NonNull TaskData taskData) {
    return new OpenFullTaskSettings(taskData);
  }

  /**
   * This and the following static methods forward directly to NavGraphDirections and add no
   * arguments of their own.
   */
  @NonNull
  public static NavDirections navGlobalToNavOrders() {
    return NavGraphDirections.navGlobalToNavOrders();
  }

  @NonNull
  public static NavDirections navGlobalToNavCreateContact() {
    return NavGraphDirections.navGlobalToNavCreateContact();
  }

  @NonNull
  public static NavDirections navGlobalToNavNotifications() {
    return NavGraphDirections.navGlobalToNavNotifications();
  }

  @NonNull
  public static NavDirections navGlobalToDashboard() {
    return NavGraphDirections.navGlobalToDashboard();
  }

  @NonNull
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @NonNull String fileId, @NonNull String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Action to the task detail screen: taskId is required, and projectId, projectTitle, isManager
   * and locationMode are optional with defaults supplied in getArguments.
   */
  public static class OpenTaskDetailScreen implements NavDirections {
    /**
     * Keyed by argument name. Whether a key is present tells a set value from a default, and both
     * getArguments and equals depend on that.
     */
    private final HashMap arguments = new HashMap();

    private OpenTaskDetailScreen(@NonNull String taskId) {
      // The @NonNull annotation does not stop a null at runtime, so the check throws at once
      // instead of passing a null taskId into the Bundle later.
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskId", taskId);
    }

    @NonNull
    public OpenTaskDetailScreen setTaskId(@NonNull String taskId) {
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskId", taskId);
      return this;
    }

    @NonNull
    public OpenTaskDetailScreen setProjectId(@Nullable String projectId) {
      // A null is stored under the key, so the key counts as set even though getArguments would
      // write the same null as when it is unset.
      this.arguments.put("projectId", projectId);
      return this;
    }

    @NonNull
    public OpenTaskDetailScreen setProjectTitle(@Nullable String projectTitle) {
      this.arguments.put("projectTitle", projectTitle);
      return this;
    }

    @NonNull
    public OpenTaskDetailScreen setIsManager(boolean isManager) {
      // The boolean is autoboxed into the raw map and unboxed again in getArguments and
      // getIsManager.
      this.arguments.put("isManager", isManager);
      return this;
    }

    @NonNull
    public OpenTaskDetailScreen setLocationMode(@NonNull TaskLocationMode locationMode) {
      if (locationMode == null) {
        throw new IllegalArgumentException("Argument \"locationMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("locationMode", locationMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so later setter calls show up in the next call's
      // result.
      Bundle __outArguments = new Bundle();
      // The constructor always puts taskId, so this branch always runs and needs no default.
      if (arguments.containsKey("taskId")) {
        String taskId = (String) arguments.get("taskId");
        __outArguments.putString("taskId", taskId);
      }
      if (arguments.containsKey("projectId")) {
        String projectId = (String) arguments.get("projectId");
        __outArguments.putString("projectId", projectId);
      } else {
        // Unset optional keys are still written, as null or false, so the destination always finds
        // every key in the Bundle.
        __outArguments.putString("projectId", null);
      }
      if (arguments.containsKey("projectTitle")) {
        String projectTitle = (String) arguments.get("projectTitle");
        __outArguments.putString("projectTitle", projectTitle);
      } else {
        __outArguments.putString("projectTitle", null);
      }
      if (arguments.containsKey("isManager")) {
        boolean isManager = (boolean) arguments.get("isManager");
        __outArguments.putBoolean("isManager", isManager);
      } else {
        __outArguments.putBoolean("isManager", false);
      }
      if (arguments.containsKey("locationMode")) {
        TaskLocationMode locationMode = (TaskLocationMode) arguments.get("locationMode");
        // The branch is chosen by the declared type: Parcelable types go to putParcelable,
        // Serializable types go to putSerializable, and any other type throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(TaskLocationMode.class) || locationMode == null) {
          __outArguments.putParcelable("locationMode", (Parcelable) Parcelable.class.cast(locationMode));
        } else if (Serializable.class.isAssignableFrom(TaskLocationMode.class)) {
          __outArguments.putSerializable("locationMode", (Serializable) Serializable.class.cast(locationMode));
        } else {
          throw new UnsupportedOperationException(TaskLocationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When locationMode was never set, the destination receives TaskLocationMode.TASK.
        __outArguments.putSerializable("locationMode", TaskLocationMode.TASK);
      }
      return __outArguments;
    }

    @NonNull
    public String getTaskId() {
      // The getters read the map, not the Bundle, so they return what was stored without the
      // defaults getArguments applies.
      return (String) arguments.get("taskId");
    }

    @Nullable
    public String getProjectId() {
      return (String) arguments.get("projectId");
    }

    @Nullable
    public String getProjectTitle() {
      return (String) arguments.get("projectTitle");
    }

    public boolean getIsManager() {
      // The containsKey check comes first, so an unset isManager gives false (the same default as
      // getArguments) instead of unboxing a missing value.
      return arguments.containsKey("isManager") && (boolean) arguments.get("isManager");
    }

    @NonNull
    public TaskLocationMode getLocationMode() {
      return (TaskLocationMode) arguments.get("locationMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenTaskDetailScreen that = (OpenTaskDetailScreen) object;
      if (arguments.containsKey("taskId") != that.arguments.containsKey("taskId")) {
        return false;
      }
      if (getTaskId() != null ? !getTaskId().equals(that.getTaskId()) : that.getTaskId() != null) {
        return false;
      }
      if (arguments.containsKey("projectId") != that.arguments.containsKey("projectId")) {
        return false;
      }
      if (getProjectId() != null ? !getProjectId().equals(that.getProjectId()) : that.getProjectId() != null) {
        return false;
      }
      if (arguments.containsKey("projectTitle") != that.arguments.containsKey("projectTitle")) {
        return false;
      }
      if (getProjectTitle() != null ? !getProjectTitle().equals(that.getProjectTitle()) : that.getProjectTitle() != null) {
        return false;
      }
      if (arguments.containsKey("isManager") != that.arguments.containsKey("isManager")) {
        return false;
      }
      if (getIsManager() != that.getIsManager()) {
        return false;
      }
      if (arguments.containsKey("locationMode") != that.arguments.containsKey("locationMode")) {
        return false;
      }
      if (getLocationMode() != null ? !getLocationMode().equals(that.getLocationMode()) : that.getLocationMode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each getter's hash is folded in with a multiplier of 31, ending with the action id. Key
      // presence is left out, which keeps equal objects hashing equally, since equals also
      // requires equal values.
      int result = 1;
      result = 31 * result + (getTaskId() != null ? getTaskId().hashCode() : 0);
      result = 31 * result + (getProjectId() != null ? getProjectId().hashCode() : 0);
      result = 31 * result + (getProjectTitle() != null ? getProjectTitle().hashCode() : 0);
      result = 31 * result + (getIsManager() ? 1 : 0);
      result = 31 * result + (getLocationMode() != null ? getLocationMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenTaskDetailScreen(actionId=" + getActionId() + "){"
          + "taskId=" + getTaskId()
          + ", projectId=" + getProjectId()
          + ", projectTitle=" + getProjectTitle()
          + ", isManager=" + getIsManager()
          + ", locationMode=" + getLocationMode()
          + "}";
    }

    @Override
    public int getActionId() {
      // A resource id from R identifies this navigation action; equals, hashCode and toString all
      // include it.
      return R.id.open_task_detail_screen;
    }
  }

  /**
   * Action to the full task settings screen, carrying the TaskData passed in.
   */
  public static class OpenFullTaskSettings implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenFullTaskSettings(@NonNull TaskData taskData) {
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskData", taskData);
    }

    @NonNull
    public OpenFullTaskSettings setTaskData(@NonNull TaskData taskData) {
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskData", taskData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The constructor always sets taskData, so this branch always runs. The same declared-type
      // check as above picks the Parcelable or Serializable form, or throws
      // UnsupportedOperationException.
      if (arguments.containsKey("taskData")) {
        TaskData taskData = (TaskData) arguments.get("taskData");
        if (Parcelable.class.isAssignableFrom(TaskData.class) || taskData == null) {
          __outArguments.putParcelable("taskData", (Parcelable) Parcelable.class.cast(taskData));
        } else if (Serializable.class.isAssignableFrom(TaskData.class)) {
          __outArguments.putSerializable("taskData", (Serializable) Serializable.class.cast(taskData));
        } else {
          throw new UnsupportedOperationException(TaskData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @NonNull
    public TaskData getTaskData() {
      return (TaskData) arguments.get("taskData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenFullTaskSettings that = (OpenFullTaskSettings) object;
      if (arguments.containsKey("taskData") != that.arguments.containsKey("taskData")) {
        return false;
      }
      if (getTaskData() != null ? !getTaskData().equals(that.getTaskData()) : that.getTaskData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTaskData() != null ? getTaskData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenFullTaskSettings(actionId=" + getActionId() + "){"
          + "taskData=" + getTaskData()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_full_task_settings;
    }
  }
}
