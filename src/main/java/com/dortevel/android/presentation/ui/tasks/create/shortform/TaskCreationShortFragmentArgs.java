/*
 * Carries the two optional arguments of the short task creation screen, a TaskData and an
 * attachment JSON string. It converts them between a Bundle, a SavedStateHandle and this object.
 * fromBundle and fromSavedStateHandle always store both keys, using null for any that are absent,
 * and toBundle and toSavedStateHandle always write both keys back. The Builder fills a separate
 * map and build copies it, so instances can also be made or altered without a Bundle.
 */
package com.dortevel.android.presentation.ui.tasks.create.shortform;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.android.domain.entities.ui.TaskData;

import java.io.Serializable;
import java.util.HashMap;

public class TaskCreationShortFragmentArgs implements NavArgs {
    /**
     * Keyed by the Bundle key names, so the attachment lives under attachment_json while its
     * accessors are named getAttachmentJson and setAttachmentJson.
     */
    private final HashMap arguments = new HashMap();

    private TaskCreationShortFragmentArgs() {
    }

    private TaskCreationShortFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the source map, such as a Builder's, do not
        // affect this instance; the values themselves are shared, not copied.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static TaskCreationShortFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TaskCreationShortFragmentArgs __result = new TaskCreationShortFragmentArgs();
        // The class loader is set before any read so that a Parcelable TaskData can be
        // unmarshalled with this app's classes.
        bundle.setClassLoader(TaskCreationShortFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("taskData")) {
            // The type test gives a fixed result for TaskData. If TaskData were neither Parcelable
            // nor Serializable, any bundle holding this key would throw
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(TaskData.class) || Serializable.class.isAssignableFrom(TaskData.class)) {
                TaskData taskData = (TaskData) bundle.get("taskData");
                __result.arguments.put("taskData", taskData);
            } else {
                throw new UnsupportedOperationException(TaskData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Storing null rather than skipping the key makes instances from a Bundle with no
            // arguments equal to those from a Bundle holding explicit nulls.
            __result.arguments.put("taskData", null);
        }
        if (bundle.containsKey("attachment_json")) {
            String attachmentJson;
            attachmentJson = bundle.getString("attachment_json");
            __result.arguments.put("attachment_json", attachmentJson);
        } else {
            __result.arguments.put("attachment_json", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static TaskCreationShortFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        TaskCreationShortFragmentArgs __result = new TaskCreationShortFragmentArgs();
        // Unlike fromBundle there is no Parcelable or Serializable check here; a stored value of
        // another type fails at the cast with ClassCastException.
        if (savedStateHandle.contains("taskData")) {
            TaskData taskData;
            taskData = (TaskData) savedStateHandle.get("taskData");
            __result.arguments.put("taskData", taskData);
        } else {
            __result.arguments.put("taskData", null);
        }
        if (savedStateHandle.contains("attachment_json")) {
            String attachmentJson;
            attachmentJson = (String) savedStateHandle.get("attachment_json");
            __result.arguments.put("attachment_json", attachmentJson);
        } else {
            __result.arguments.put("attachment_json", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TaskData getTaskData() {
        return (TaskData) arguments.get("taskData");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAttachmentJson() {
        return (String) arguments.get("attachment_json");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("taskData")) {
            TaskData taskData = (TaskData) arguments.get("taskData");
            // A null value takes the putParcelable branch because casting null to Parcelable
            // succeeds.
            if (Parcelable.class.isAssignableFrom(TaskData.class) || taskData == null) {
                __result.putParcelable("taskData", (Parcelable) Parcelable.class.cast(taskData));
            } else if (Serializable.class.isAssignableFrom(TaskData.class)) {
                __result.putSerializable("taskData", (Serializable) Serializable.class.cast(taskData));
            } else {
                throw new UnsupportedOperationException(TaskData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Only reached for instances built by a Builder on which setTaskData was never called.
            // The key is still written as null, so readers see both keys.
            __result.putSerializable("taskData", null);
        }
        if (arguments.containsKey("attachment_json")) {
            String attachmentJson = (String) arguments.get("attachment_json");
            __result.putString("attachment_json", attachmentJson);
        } else {
            __result.putString("attachment_json", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle, writing into a new SavedStateHandle with the same keys and the same
        // null defaults.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("taskData")) {
            TaskData taskData = (TaskData) arguments.get("taskData");
            if (Parcelable.class.isAssignableFrom(TaskData.class) || taskData == null) {
                __result.set("taskData", (Parcelable) Parcelable.class.cast(taskData));
            } else if (Serializable.class.isAssignableFrom(TaskData.class)) {
                __result.set("taskData", (Serializable) Serializable.class.cast(taskData));
            } else {
                throw new UnsupportedOperationException(TaskData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("taskData", null);
        }
        if (arguments.containsKey("attachment_json")) {
            String attachmentJson = (String) arguments.get("attachment_json");
            __result.set("attachment_json", attachmentJson);
        } else {
            __result.set("attachment_json", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TaskCreationShortFragmentArgs that = (TaskCreationShortFragmentArgs) object;
        // Key presence counts. new Builder().build() and fromBundle(new Bundle()) both return null
        // from each getter, yet they are not equal because only the second holds the keys.
        if (arguments.containsKey("taskData") != that.arguments.containsKey("taskData")) {
            return false;
        }
        if (getTaskData() != null ? !getTaskData().equals(that.getTaskData()) : that.getTaskData() != null) {
            return false;
        }
        if (arguments.containsKey("attachment_json") != that.arguments.containsKey("attachment_json")) {
            return false;
        }
        if (getAttachmentJson() != null ? !getAttachmentJson().equals(that.getAttachmentJson()) : that.getAttachmentJson() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes values only, so the two instances from the equals example both hash to 961: 1
        // becomes 31*1+0 = 31, then 31*31+0 = 961.
        int result = 1;
        result = 31 * result + (getTaskData() != null ? getTaskData().hashCode() : 0);
        result = 31 * result + (getAttachmentJson() != null ? getAttachmentJson().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TaskCreationShortFragmentArgs{"
                + "taskData=" + getTaskData()
                + ", attachmentJson=" + getAttachmentJson()
                + "}";
    }

    /**
     * Starts empty or from a copy of an existing instance's entries. Each setter overwrites one
     * key and returns the builder for chaining.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull TaskCreationShortFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public TaskCreationShortFragmentArgs build() {
            // The constructor copies the map, so the builder can keep being changed after build
            // without touching the returned instance.
            TaskCreationShortFragmentArgs result = new TaskCreationShortFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setTaskData(@Nullable TaskData taskData) {
            this.arguments.put("taskData", taskData);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setAttachmentJson(@Nullable String attachmentJson) {
            this.arguments.put("attachment_json", attachmentJson);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public TaskData getTaskData() {
            // Returns null both when setTaskData was called with null and when it was never
            // called.
            return (TaskData) arguments.get("taskData");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getAttachmentJson() {
            return (String) arguments.get("attachment_json");
        }
    }
}
