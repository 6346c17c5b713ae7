/*
 * Builds the navigation actions the task-flow fragment can trigger. openTaskDetailScreen returns
 * an OpenTaskDetailScreen action that requires a task id and lets callers chain optional setters
 * before navigating. Its getArguments turns the stored values into a Bundle and fills in defaults
 * for anything not set. The other static methods delegate to NavGraphDirections, exposing the
 * graph-wide actions through this class.
 */
package com.dortevel.android.presentation.ui.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.enums.tasks.TaskLocationMode;

import java.io.Serializable;
import java.util.HashMap;

public class TaskFlowFragmentDirections {
  /**
   * Only the static factories are meant to be used, so no instance is created.
   */
  private TaskFlowFragmentDirections() {
  }

  @NonNull
  public static OpenTaskDetailScreen openTaskDetailScreen(@NonNull String taskId) {
    // A null taskId makes the constructor throw IllegalArgumentException.
    return new OpenTaskDetailScreen(taskId);
  }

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
    // The three ids are passed through unchanged.
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Fixes the action id to R.id.open_task_detail_screen and holds the arguments in a raw map keyed
   * by name. For example, openTaskDetailScreen("t1").setIsManager(true) yields a bundle with
   * taskId "t1", isManager true, both project fields null and locationMode TASK.
   */
  public static class OpenTaskDetailScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenTaskDetailScreen(@NonNull String taskId) {
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      // Storing taskId at construction guarantees that the key is present from the start.
      this.arguments.put("taskId", taskId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTaskDetailScreen setTaskId(@NonNull String taskId) {
      if (taskId == null) {
        // Applies the same null rule as the constructor, so taskId can never become null.
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskId", taskId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTaskDetailScreen setProjectId(@Nullable String projectId) {
      // Null is accepted and stored as a present key. getArguments writes it as null, just as it
      // does when the setter was never called.
      this.arguments.put("projectId", projectId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTaskDetailScreen setProjectTitle(@Nullable String projectTitle) {
      this.arguments.put("projectTitle", projectTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTaskDetailScreen setIsManager(boolean isManager) {
      // The primitive is boxed into a Boolean, so the stored value is never null.
      this.arguments.put("isManager", isManager);
      return this;
    }

    @SuppressWarnings("unchecked")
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
      Bundle __result = new Bundle();
      // There is no else branch, because the constructor always puts taskId.
      if (arguments.containsKey("taskId")) {
        String taskId = (String) arguments.get("taskId");
        __result.putString("taskId", taskId);
      }
      if (arguments.containsKey("projectId")) {
        String projectId = (String) arguments.get("projectId");
        __result.putString("projectId", projectId);
      } else {
        __result.putString("projectId", null);
      }
      if (arguments.containsKey("projectTitle")) {
        String projectTitle = (String) arguments.get("projectTitle");
        __result.putString("projectTitle", projectTitle);
      } else {
        __result.putString("projectTitle", null);
      }
      if (arguments.containsKey("isManager")) {
        // Unboxing is safe here because setIsManager only ever stores a non-null Boolean.
        boolean isManager = (boolean) arguments.get("isManager");
        __result.putBoolean("isManager", isManager);
      } else {
        __result.putBoolean("isManager", false);
      }
      if (arguments.containsKey("locationMode")) {
        TaskLocationMode locationMode = (TaskLocationMode) arguments.get("locationMode");
        // The value goes in as Parcelable if TaskLocationMode implements it, or else as
        // Serializable. The else branch below adds the TASK default only to the bundle, while
        // getLocationMode reads the map alone.
        if (Parcelable.class.isAssignableFrom(TaskLocationMode.class) || locationMode == null) {
          __result.putParcelable("locationMode", (Parcelable) Parcelable.class.cast(locationMode));
        } else if (Serializable.class.isAssignableFrom(TaskLocationMode.class)) {
          __result.putSerializable("locationMode", (Serializable) Serializable.class.cast(locationMode));
        } else {
          throw new UnsupportedOperationException(TaskLocationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("locationMode", TaskLocationMode.TASK);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTaskId() {
      return (String) arguments.get("taskId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getProjectId() {
      return (String) arguments.get("projectId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getProjectTitle() {
      return (String) arguments.get("projectTitle");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsManager() {
      // Checks containsKey first, so an unset flag returns false instead of unboxing a missing
      // value, which would throw NullPointerException.
      return arguments.containsKey("isManager") && (boolean) arguments.get("isManager");
    }

    @SuppressWarnings("unchecked")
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
      // Presence is compared before value, so an action with setProjectId(null) is not equal to
      // one where projectId was never set.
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
      // getActionId returns a constant, so this check matches for any two instances of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Key presence is not hashed. For example, a true isManager adds 1 at its step, and that
      // amount is then multiplied by 31 twice by the steps that follow.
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
      // NavController looks up this resource id in the navigation graph to find the action and its
      // destination.
      return R.id.open_task_detail_screen;
    }
  }
}
