/*
 * Lists the navigation actions available from the subtask-addition screen. openFullTaskSettings
 * builds the one screen-specific action, OpenFullTaskSettings, which carries a TaskData argument
 * and reports R.id.open_full_task_settings as its action id. The other static methods pass the
 * call unchanged to the matching NavGraphDirections method, so global actions can also be reached
 * through this class. The private constructor leaves only the static methods for use.
 */
package com.dortevel.android.presentation.ui.tasks.detail.subtask;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.entities.ui.TaskData;

import java.io.Serializable;
import java.util.HashMap;

public class SubTaskAdditionFragmentDirections {
  private SubTaskAdditionFragmentDirections() {
  }

  /**
   * A null taskData throws IllegalArgumentException from the OpenFullTaskSettings constructor.
   */
  @NonNull
  public static OpenFullTaskSettings openFullTaskSettings(@NonNull TaskData taskData) {
    return new OpenFullTaskSettings(taskData);
  }

  /**
   * Returns exactly what NavGraphDirections returns for the same action, so both routes lead to
   * the same destination.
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

  /**
   * Keeps the NavGraphDirections.NavGlobalToNavTasks return type rather than plain NavDirections,
   * so callers retain the specific type.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * workspaceId and fileName may be null; fileId must not be.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @Nullable String workspaceId, @NonNull String fileId, @Nullable String fileName) {
    // Passes workspaceId, fileId and fileName through in that order without checking them here.
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Action object for open_full_task_settings; its argument sits in a raw map and is read back
   * with a cast.
   */
  public static class OpenFullTaskSettings implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so it is reached through openFullTaskSettings; the null check means the map holds a
     * non-null TaskData after construction.
     */
    private OpenFullTaskSettings(@NonNull TaskData taskData) {
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskData", taskData);
    }

    /**
     * Replaces taskData in place with the same null check and returns this, so the action stays
     * mutable after creation.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenFullTaskSettings setTaskData(@NonNull TaskData taskData) {
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskData", taskData);
      return this;
    }

    /**
     * Packs taskData into a fresh Bundle. If TaskData implements Parcelable, putParcelable is
     * used; otherwise, if it is Serializable, putSerializable is used. A type that is neither
     * makes this call throw UnsupportedOperationException when the arguments are read. The
     * taskData == null condition sends a null value down the Parcelable branch.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("taskData")) {
        TaskData taskData = (TaskData) arguments.get("taskData");
        if (Parcelable.class.isAssignableFrom(TaskData.class) || taskData == null) {
          __outBundle.putParcelable("taskData", (Parcelable) Parcelable.class.cast(taskData));
        } else if (Serializable.class.isAssignableFrom(TaskData.class)) {
          __outBundle.putSerializable("taskData", (Serializable) Serializable.class.cast(taskData));
        } else {
          throw new UnsupportedOperationException(TaskData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TaskData getTaskData() {
      return (TaskData) arguments.get("taskData");
    }

    /**
     * Constant id from R; through the NavDirections contract it names the action that navigation
     * follows.
     */
    @Override
    public int getActionId() {
      return R.id.open_full_task_settings;
    }

    /**
     * Equal when taskData matches by equals and the action ids match; the id check always passes
     * between two instances of this class, since getActionId returns a constant.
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

    /**
     * Folds in taskData's hash (0 if null) and then the action id, multiplying by 31 before each
     * step.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTaskData() != null ? getTaskData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Produces text such as OpenFullTaskSettings(actionId=<id>){taskData=<TaskData.toString()>}.
     */
    @Override
    public String toString() {
      return "OpenFullTaskSettings(actionId=" + getActionId() + "){"
          + "taskData=" + getTaskData()
          + "}";
    }
  }
}
