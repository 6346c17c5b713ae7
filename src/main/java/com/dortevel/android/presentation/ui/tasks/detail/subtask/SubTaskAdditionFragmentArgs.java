/*
 * Carries the single required taskId string for the subtask-addition screen, kept in a private map
 * keyed by argument name. fromBundle and fromSavedStateHandle create an instance from stored state
 * and throw IllegalArgumentException when taskId is missing or null. Builder creates one from
 * another instance or from a taskId. toBundle and toSavedStateHandle write the value back under
 * the same key, so it round-trips through either form. Equality and hashing depend only on taskId.
 */
package com.dortevel.android.presentation.ui.tasks.detail.subtask;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SubTaskAdditionFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; each getter casts on read, so the "taskId" key must hold
   * a String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance for the factory methods, which fill the map before returning it.
   */
  private SubTaskAdditionFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later changes to a Builder's map do not
   * reach an instance already built.
   */
  @SuppressWarnings("unchecked")
  private SubTaskAdditionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * The class loader is set before reading so the bundle can unparcel its contents with the app's
   * classes. A missing key and a present-but-null value both throw IllegalArgumentException, so an
   * instance returned here holds a non-null taskId.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SubTaskAdditionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubTaskAdditionFragmentArgs __result = new SubTaskAdditionFragmentArgs();
    bundle.setClassLoader(SubTaskAdditionFragmentArgs.class.getClassLoader());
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

  /**
   * Applies the same presence and null checks as fromBundle, reading from a SavedStateHandle
   * instead of a Bundle.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SubTaskAdditionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SubTaskAdditionFragmentArgs __result = new SubTaskAdditionFragmentArgs();
    if (savedStateHandle.contains("taskId")) {
      String taskId;
      taskId = savedStateHandle.get("taskId");
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("taskId", taskId);
    } else {
      throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Cast of the stored value; non-null for instances from the factory methods and the checked
   * Builder paths, which all reject null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getTaskId() {
    return (String) arguments.get("taskId");
  }

  /**
   * Uses the key that fromBundle reads, so fromBundle(args.toBundle()) yields an equal instance;
   * if the key is absent the bundle stays empty.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("taskId")) {
      String taskId = (String) arguments.get("taskId");
      __result.putString("taskId", taskId);
    }
    return __result;
  }

  /**
   * SavedStateHandle counterpart of toBundle, using the same key that fromSavedStateHandle reads.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("taskId")) {
      String taskId = (String) arguments.get("taskId");
      __result.set("taskId", taskId);
    }
    return __result;
  }

  /**
   * Equal when both hold or both lack taskId and the values match by String.equals; comparing
   * getClass means an object of any other class is never equal.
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
    SubTaskAdditionFragmentArgs that = (SubTaskAdditionFragmentArgs) object;
    if (arguments.containsKey("taskId") != that.arguments.containsKey("taskId")) {
      return false;
    }
    if (getTaskId() != null ? !getTaskId().equals(that.getTaskId()) : that.getTaskId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Starts at 1 and folds in taskId with multiplier 31; for taskId "a" (hash 97) this gives
   * 31*1+97 = 128, and a null taskId gives 31.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTaskId() != null ? getTaskId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubTaskAdditionFragmentArgs{"
        + "taskId=" + getTaskId()
        + "}";
  }

  /**
   * Mutable builder with its own map; build copies that map, so one builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SubTaskAdditionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects a null taskId like the factory methods, so a builder made here starts from a valid
     * value.
     */
    public Builder(@NonNull String taskId) {
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskId", taskId);
    }

    @NonNull
    public SubTaskAdditionFragmentArgs build() {
      SubTaskAdditionFragmentArgs result = new SubTaskAdditionFragmentArgs(arguments);
      return result;
    }

    /**
     * Overwrites taskId with the same null check and returns this for chaining.
     */
    @NonNull
    public Builder setTaskId(@NonNull String taskId) {
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskId", taskId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTaskId() {
      return (String) arguments.get("taskId");
    }
  }
}
