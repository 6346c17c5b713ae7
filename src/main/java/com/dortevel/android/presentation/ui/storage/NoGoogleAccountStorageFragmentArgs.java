/*
 * Holds three required String arguments for the no-Google-account storage fragment, workspaceId,
 * fileId and fileName, and converts them between a Bundle, a SavedStateHandle and a typed object.
 * Both readers check the keys in the order workspaceId, fileId, fileName. They throw
 * IllegalArgumentException at the first key that is missing or null, so a returned instance always
 * has all three values. The writers copy whatever keys are present under the same names. Builder
 * takes all three values up front or copies an instance, rejects null on every setter, and build
 * copies its map into a new instance.
 */
package com.dortevel.android.presentation.ui.storage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NoGoogleAccountStorageFragmentArgs implements NavArgs {
  /**
   * Map keyed by argument name. Getters cast the values to String, so only Strings belong here.
   */
  private final HashMap arguments = new HashMap();

  private NoGoogleAccountStorageFragmentArgs() {
  }

  private NoGoogleAccountStorageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NoGoogleAccountStorageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NoGoogleAccountStorageFragmentArgs __result = new NoGoogleAccountStorageFragmentArgs();
    // The class loader is set before any lookup so parcelled values in the bundle resolve against
    // this app's classes.
    bundle.setClassLoader(NoGoogleAccountStorageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("workspaceId")) {
      String workspaceId;
      workspaceId = bundle.getString("workspaceId");
      // getString returns null both for a stored null and for a value of another type. Either case
      // is rejected because the argument is declared non-null.
      if (workspaceId == null) {
        throw new IllegalArgumentException("Argument \"workspaceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workspaceId", workspaceId);
    } else {
      // With no default value declared, a missing key is fatal. Later keys are not examined once
      // one fails.
      throw new IllegalArgumentException("Required argument \"workspaceId\" is missing and does not have an android:defaultValue");
    }
    // The checks run in sequence. A bundle missing both fileId and fileName reports only fileId.
    if (bundle.containsKey("fileId")) {
      String fileId;
      fileId = bundle.getString("fileId");
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fileId", fileId);
    } else {
      throw new IllegalArgumentException("Required argument \"fileId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fileName")) {
      String fileName;
      fileName = bundle.getString("fileName");
      if (fileName == null) {
        throw new IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fileName", fileName);
    } else {
      throw new IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NoGoogleAccountStorageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NoGoogleAccountStorageFragmentArgs __result = new NoGoogleAccountStorageFragmentArgs();
    if (savedStateHandle.contains("workspaceId")) {
      String workspaceId;
      // The unchecked get is narrowed to String by the assignment. A stored value of another type
      // would throw ClassCastException here, before the null check.
      workspaceId = savedStateHandle.get("workspaceId");
      if (workspaceId == null) {
        throw new IllegalArgumentException("Argument \"workspaceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workspaceId", workspaceId);
    } else {
      throw new IllegalArgumentException("Required argument \"workspaceId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fileId")) {
      String fileId;
      fileId = savedStateHandle.get("fileId");
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fileId", fileId);
    } else {
      throw new IllegalArgumentException("Required argument \"fileId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fileName")) {
      String fileName;
      fileName = savedStateHandle.get("fileName");
      if (fileName == null) {
        throw new IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fileName", fileName);
    } else {
      throw new IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWorkspaceId() {
    // Returns the stored value as is. Every construction path has checked it for null.
    return (String) arguments.get("workspaceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFileId() {
    return (String) arguments.get("fileId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFileName() {
    return (String) arguments.get("fileName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present. Because all paths fill all three keys, the output
    // always carries all of them.
    if (arguments.containsKey("workspaceId")) {
      String workspaceId = (String) arguments.get("workspaceId");
      __result.putString("workspaceId", workspaceId);
    }
    if (arguments.containsKey("fileId")) {
      String fileId = (String) arguments.get("fileId");
      __result.putString("fileId", fileId);
    }
    if (arguments.containsKey("fileName")) {
      String fileName = (String) arguments.get("fileName");
      __result.putString("fileName", fileName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle each time, so changes to the returned handle do not affect this
    // instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("workspaceId")) {
      String workspaceId = (String) arguments.get("workspaceId");
      __result.set("workspaceId", workspaceId);
    }
    if (arguments.containsKey("fileId")) {
      String fileId = (String) arguments.get("fileId");
      __result.set("fileId", fileId);
    }
    if (arguments.containsKey("fileName")) {
      String fileName = (String) arguments.get("fileName");
      __result.set("fileName", fileName);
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
    NoGoogleAccountStorageFragmentArgs that = (NoGoogleAccountStorageFragmentArgs) object;
    // Presence is compared before value for each argument in turn, and the first mismatch returns
    // false.
    if (arguments.containsKey("workspaceId") != that.arguments.containsKey("workspaceId")) {
      return false;
    }
    // Null-tolerant comparison: two null values count as equal, and one null against a non-null
    // value counts as different.
    if (getWorkspaceId() != null ? !getWorkspaceId().equals(that.getWorkspaceId()) : that.getWorkspaceId() != null) {
      return false;
    }
    if (arguments.containsKey("fileId") != that.arguments.containsKey("fileId")) {
      return false;
    }
    if (getFileId() != null ? !getFileId().equals(that.getFileId()) : that.getFileId() != null) {
      return false;
    }
    if (arguments.containsKey("fileName") != that.arguments.containsKey("fileName")) {
      return false;
    }
    if (getFileName() != null ? !getFileName().equals(that.getFileName()) : that.getFileName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier fold starting at 1. The result is 29791 + 961·h(workspaceId) +
    // 31·h(fileId) + h(fileName), with a null value counted as 0 and int overflow wrapping
    // silently.
    result = 31 * result + (getWorkspaceId() != null ? getWorkspaceId().hashCode() : 0);
    result = 31 * result + (getFileId() != null ? getFileId().hashCode() : 0);
    result = 31 * result + (getFileName() != null ? getFileName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The values are printed raw inside braces in field order, for example
    // NoGoogleAccountStorageFragmentArgs{workspaceId=w, fileId=f, fileName=n}.
    return "NoGoogleAccountStorageFragmentArgs{"
        + "workspaceId=" + getWorkspaceId()
        + ", fileId=" + getFileId()
        + ", fileName=" + getFileName()
        + "}";
  }

  public static final class Builder {
    /**
     * This is the builder's own map. Values put here never reach an already built instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NoGoogleAccountStorageFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String workspaceId, @NonNull String fileId, @NonNull String fileName) {
      // If a null argument is found, this throws partway through construction, after earlier
      // values were put. The builder object is never returned, so that partial state is lost.
      if (workspaceId == null) {
        throw new IllegalArgumentException("Argument \"workspaceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workspaceId", workspaceId);
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileId", fileId);
      if (fileName == null) {
        throw new IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileName", fileName);
    }

    @NonNull
    public NoGoogleAccountStorageFragmentArgs build() {
      // The private constructor copies the map, so a later setter call on this builder does not
      // change the returned instance.
      NoGoogleAccountStorageFragmentArgs result = new NoGoogleAccountStorageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWorkspaceId(@NonNull String workspaceId) {
      // The same non-null rule as the readers, applied at set time, so build cannot produce an
      // instance with a null value.
      if (workspaceId == null) {
        throw new IllegalArgumentException("Argument \"workspaceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workspaceId", workspaceId);
      return this;
    }

    @NonNull
    public Builder setFileId(@NonNull String fileId) {
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileId", fileId);
      return this;
    }

    @NonNull
    public Builder setFileName(@NonNull String fileName) {
      if (fileName == null) {
        throw new IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileName", fileName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWorkspaceId() {
      // Reads the builder's current value. This is never null, because the constructors and
      // setters reject null and the copy constructor takes values from a validated instance.
      return (String) arguments.get("workspaceId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFileId() {
      return (String) arguments.get("fileId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFileName() {
      return (String) arguments.get("fileName");
    }
  }
}
