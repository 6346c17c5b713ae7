/*
 * Holds the single integer argument attachmentId for the edit-file-name dialog and converts it
 * between a Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle
 * read the value into a private map and throw IllegalArgumentException when the key is absent, so
 * any instance they return holds it. toBundle and toSavedStateHandle write it back under the same
 * key. Builder fills its own map from an int or by copying an existing instance, and build copies
 * that map into a new instance.
 */
package com.dortevel.android.presentation.ui.storage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditFileNameFullscreenDialogArgs implements NavArgs {
  /**
   * Map keyed by argument name. Every reader casts the value back to int, so only an Integer may
   * be stored under attachmentId.
   */
  private final HashMap arguments = new HashMap();

  private EditFileNameFullscreenDialogArgs() {
  }

  private EditFileNameFullscreenDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditFileNameFullscreenDialogArgs fromBundle(@NonNull Bundle bundle) {
    EditFileNameFullscreenDialogArgs __result = new EditFileNameFullscreenDialogArgs();
    // The class loader is set before any lookup so the bundle can resolve parcelled values with
    // this app's classes.
    bundle.setClassLoader(EditFileNameFullscreenDialogArgs.class.getClassLoader());
    if (bundle.containsKey("attachmentId")) {
      int attachmentId;
      attachmentId = bundle.getInt("attachmentId");
      __result.arguments.put("attachmentId", attachmentId);
    } else {
      // No default exists, so a missing key fails here. Otherwise the instance would have an empty
      // map and its getter would throw when unboxing null.
      throw new IllegalArgumentException("Required argument \"attachmentId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditFileNameFullscreenDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditFileNameFullscreenDialogArgs __result = new EditFileNameFullscreenDialogArgs();
    if (savedStateHandle.contains("attachmentId")) {
      int attachmentId;
      // get returns the stored object, and Java auto-unboxes it into the int local.
      attachmentId = savedStateHandle.get("attachmentId");
      __result.arguments.put("attachmentId", attachmentId);
    } else {
      throw new IllegalArgumentException("Required argument \"attachmentId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getAttachmentId() {
    // Unboxes the stored Integer. Every construction path stores this key, so the value is
    // present.
    return (int) arguments.get("attachmentId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("attachmentId")) {
      int attachmentId = (int) arguments.get("attachmentId");
      __result.putInt("attachmentId", attachmentId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("attachmentId")) {
      int attachmentId = (int) arguments.get("attachmentId");
      __result.set("attachmentId", attachmentId);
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
    EditFileNameFullscreenDialogArgs that = (EditFileNameFullscreenDialogArgs) object;
    // Key presence is compared first, so two instances differ if only one of them carries the
    // argument. The ints are compared after that.
    if (arguments.containsKey("attachmentId") != that.arguments.containsKey("attachmentId")) {
      return false;
    }
    if (getAttachmentId() != that.getAttachmentId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seed 1 times 31 plus the id. For example, attachmentId 5 gives 31 + 5 = 36, which matches
    // equals because both use only this value.
    result = 31 * result + getAttachmentId();
    return result;
  }

  @Override
  public String toString() {
    return "EditFileNameFullscreenDialogArgs{"
        + "attachmentId=" + getAttachmentId()
        + "}";
  }

  public static final class Builder {
    /**
     * The builder has its own map, separate from the instance it may have been copied from.
     */
    private final HashMap arguments = new HashMap();

    public Builder(EditFileNameFullscreenDialogArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int attachmentId) {
      this.arguments.put("attachmentId", attachmentId);
    }

    @NonNull
    public EditFileNameFullscreenDialogArgs build() {
      // The private constructor copies the map, so calling setAttachmentId after build does not
      // change an instance that was already built.
      EditFileNameFullscreenDialogArgs result = new EditFileNameFullscreenDialogArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAttachmentId(int attachmentId) {
      this.arguments.put("attachmentId", attachmentId);
      return this;
    }

    public int getAttachmentId() {
      return (int) arguments.get("attachmentId");
    }
  }
}
