/*
 * Builds the navigation actions for the task creation screen: one local action that opens a task's
 * detail screen, and a set of global actions forwarded to NavGraphDirections. OpenTaskDetailScreen
 * keeps its arguments in a map keyed by the same strings used in the Bundle. Its setters return
 * the same object, so they can be chained after openTaskDetailScreen. A navigation controller
 * reads getActionId and getArguments to perform the move. equals, hashCode and toString compare or
 * print the action id together with the argument values.
 */
package com.dortevel.android.presentation.ui.tasks.create;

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

/**
 * Holds only static factories; the private constructor keeps it from being instantiated.
 */
public class TaskCreationFragmentDirections {
    private TaskCreationFragmentDirections() {
    }

    /**
     * Only the task id is required. The other arguments fall back to their defaults in
     * getArguments unless they are set on the returned object. A null taskId throws
     * IllegalArgumentException from the constructor.
     */
    @NonNull
    public static OpenTaskDetailScreen openTaskDetailScreen(@NonNull String taskId) {
        return new OpenTaskDetailScreen(taskId);
    }

    /**
     * Each global action below is delegated unchanged to NavGraphDirections, so this screen
     * reaches the same destinations with the same arguments as any other caller of those actions.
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

    /**
     * The three strings are passed on unchanged and in the same order. Swapping two of them at a
     * call site compiles but sends each value under the wrong argument.
     */
    @NonNull
    public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(@NonNull String workspaceId,
                                                                                                               @NonNull String fileId,
                                                                                                               @NonNull String fileName) {
        return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
    }

    @NonNull
    public static NavDirections navGlobalToNavFeatureOrders() {
        return NavGraphDirections.navGlobalToNavFeatureOrders();
    }

    public static class OpenTaskDetailScreen implements NavDirections {

        /**
         * Raw map from argument key to value. A key is present only once it has been put, and both
         * getArguments and equals tell a missing key apart from a stored value.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private OpenTaskDetailScreen(@NonNull String taskId) {
            // The check runs at runtime because the annotation alone does not stop a Java caller
            // from passing null.
            if (taskId == null) {
                throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskId", taskId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public OpenTaskDetailScreen setTaskId(@NonNull String taskId) {
            if (taskId != null) {
                this.arguments.put("taskId", taskId);
            } else {
                throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
            }

            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public OpenTaskDetailScreen setProjectId(@Nullable String projectId) {
            // Null is accepted and stored, which still marks the key as present for equals.
            this.arguments.put("projectId", projectId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public OpenTaskDetailScreen setProjectTitle(@Nullable String projectTitle) {
            this.arguments.put("projectTitle", projectTitle);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public OpenTaskDetailScreen setIsManager(boolean isManager) {
            // Stored boxed as a Boolean; getIsManager and getArguments unbox it.
            this.arguments.put("isManager", isManager);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public OpenTaskDetailScreen setLocationMode(@NonNull TaskLocationMode locationMode) {
            if (locationMode == null) {
                throw new IllegalArgumentException("Argument \"locationMode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("locationMode", locationMode);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Every key except taskId is always written, and a missing entry gets its default:
            // null for the two project strings, false for isManager and TASK for locationMode.
            // taskId is always set by the constructor, so it is written too.
            Bundle __outBundle = new Bundle();

            if (this.arguments.containsKey("taskId")) {
                String taskId = (String) this.arguments.get("taskId");
                __outBundle.putString("taskId", taskId);
            }
            if (this.arguments.containsKey("projectId")) {
                String projectId = (String) this.arguments.get("projectId");
                __outBundle.putString("projectId", projectId);
            } else {
                __outBundle.putString("projectId", null);
            }
            if (this.arguments.containsKey("projectTitle")) {
                String projectTitle = (String) this.arguments.get("projectTitle");
                __outBundle.putString("projectTitle", projectTitle);
            } else {
                __outBundle.putString("projectTitle", null);
            }
            if (this.arguments.containsKey("isManager")) {
                boolean isManager = (Boolean) this.arguments.get("isManager");
                __outBundle.putBoolean("isManager", isManager);
            } else {
                __outBundle.putBoolean("isManager", false);
            }
            if (this.arguments.containsKey("locationMode")) {
                TaskLocationMode locationMode = (TaskLocationMode) this.arguments.get("locationMode");
                // A null value would take the Parcelable branch even when the type is not
                // Parcelable, since casting null succeeds. Non-null values go through
                // putSerializable when the type is only Serializable.
                if (Parcelable.class.isAssignableFrom(TaskLocationMode.class) || locationMode == null) {
                    __outBundle.putParcelable("locationMode", (Parcelable) Parcelable.class.cast(locationMode));
                } else if (Serializable.class.isAssignableFrom(TaskLocationMode.class)) {
                    __outBundle.putSerializable("locationMode", (Serializable) Serializable.class.cast(locationMode));
                } else {
                    throw new UnsupportedOperationException(TaskLocationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The default is written with putSerializable, so TaskLocationMode must be
                // Serializable for this line to compile.
                __outBundle.putSerializable("locationMode", TaskLocationMode.TASK);
            }
            return __outBundle;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getTaskId() {
            return (String) this.arguments.get("taskId");
        }

        @SuppressWarnings("unchecked")
        public String getProjectId() {
            return (String) this.arguments.get("projectId");
        }

        @SuppressWarnings("unchecked")
        public String getProjectTitle() {
            return (String) this.arguments.get("projectTitle");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsManager() {
            // Comparing with Boolean.TRUE yields false when the key was never set, matching the
            // false default in getArguments.
            return Boolean.TRUE.equals(this.arguments.get("isManager"));
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public TaskLocationMode getLocationMode() {
            // Returns null when setLocationMode was never called, while getArguments writes TASK
            // in that case.
            return (TaskLocationMode) this.arguments.get("locationMode");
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
            // Key presence is compared before values. So an action with isManager explicitly set
            // to false is not equal to one where it was never set, even though both produce the
            // same Bundle.
            if (this.arguments.containsKey("taskId") != that.arguments.containsKey("taskId")) {
                return false;
            }
            if (getTaskId() != null ? !getTaskId().equals(that.getTaskId()) : that.getTaskId() != null) {
                return false;
            }
            if (this.arguments.containsKey("projectId") != that.arguments.containsKey("projectId")) {
                return false;
            }
            if (getProjectId() != null ? !getProjectId().equals(that.getProjectId()) : that.getProjectId() != null) {
                return false;
            }
            if (this.arguments.containsKey("projectTitle") != that.arguments.containsKey("projectTitle")) {
                return false;
            }
            if (getProjectTitle() != null ? !getProjectTitle().equals(that.getProjectTitle()) : that.getProjectTitle() != null) {
                return false;
            }
            if (this.arguments.containsKey("isManager") != that.arguments.containsKey("isManager")) {
                return false;
            }
            if (getIsManager() != that.getIsManager()) {
                return false;
            }
            if (this.arguments.containsKey("locationMode") != that.arguments.containsKey("locationMode")) {
                return false;
            }
            if (getLocationMode() != null ? !getLocationMode().equals(that.getLocationMode()) : that.getLocationMode() != null) {
                return false;
            }
            // The action id is compared last; it is the same constant for every instance of this
            // class.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the values only and ignores key presence. Equal objects still get equal
            // hashes because equals is the stricter test. Each step multiplies the running value
            // by 31 and adds one field's hash: 0 for null, 1 or 0 for isManager. The action id is
            // added last.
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
            // Identifies the navigation action in the graph; equals, hashCode and toString all
            // include it.
            return R.id.open_task_detail_screen;
        }
    }
}
