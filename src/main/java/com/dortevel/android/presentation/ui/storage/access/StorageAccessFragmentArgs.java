/*
 * Carries a storage-access screen's two navigation arguments in one key-value map: an optional
 * FileModel under "attachment" and a required string under "attachment_json". fromBundle and
 * fromSavedStateHandle fill that map from incoming state. They throw when "attachment_json" is
 * absent and store null when the attachment is absent. toBundle and toSavedStateHandle write the
 * map back out under the same keys. The nested Builder fills its own map and passes it to the
 * private map constructor, so instances come only from the two static readers or from build().
 * equals and hashCode compare the values held in the map.
 */
package com.dortevel.android.presentation.ui.storage.access;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.components.contracts.FileModel;

import java.io.Serializable;
import java.util.HashMap;

public class StorageAccessFragmentArgs implements NavArgs {
  /**
   * Keys are the same strings used in bundles and saved state, and every reader and getter depends
   * on those exact spellings. Values are cast only when read, so a value of the wrong type put
   * under a key shows up as a ClassCastException in a getter.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private StorageAccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StorageAccessFragmentArgs(HashMap argumentsMap) {
    // Entries are copied into this instance's own map, so later setter calls on the builder that
    // produced it do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StorageAccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StorageAccessFragmentArgs __result = new StorageAccessFragmentArgs();
    // Setting the class loader before reading lets the bundle unmarshal the FileModel class from
    // this class's loader.
    bundle.setClassLoader(StorageAccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("attachment")) {
      // The check is made on the FileModel class, not on the value, so it gives the same answer on
      // every call; whichever interface matches, the value is read with the untyped get and cast.
      if (Parcelable.class.isAssignableFrom(FileModel.class) || Serializable.class.isAssignableFrom(FileModel.class)) {
        FileModel attachment = (FileModel) bundle.get("attachment");
        __result.arguments.put("attachment", attachment);
      } else {
        throw new UnsupportedOperationException(FileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is stored as an explicit null, so the map contains "attachment" after either
      // branch.
      __result.arguments.put("attachment", null);
    }
    // The JSON argument has no default, so a bundle without the key makes the whole read fail. A
    // key that is present but holds null passes and stores null.
    if (!bundle.containsKey("attachment_json")) {
      throw new IllegalArgumentException("Required argument \"attachment_json\" is missing and does not have an android:defaultValue");
    } else {
      String attachmentJson;
      attachmentJson = bundle.getString("attachment_json");
      __result.arguments.put("attachment_json", attachmentJson);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static StorageAccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StorageAccessFragmentArgs __result = new StorageAccessFragmentArgs();
    // Follows the same key rules as fromBundle, but there is no class-loader step or interface
    // check; the stored value is cast straight to FileModel.
    if (savedStateHandle.contains("attachment")) {
      FileModel attachment;
      attachment = (FileModel) savedStateHandle.get("attachment");
      __result.arguments.put("attachment", attachment);
    } else {
      __result.arguments.put("attachment", null);
    }
    if (!savedStateHandle.contains("attachment_json")) {
      throw new IllegalArgumentException("Required argument \"attachment_json\" is missing and does not have an android:defaultValue");
    } else {
      String attachmentJson;
      attachmentJson = (String) savedStateHandle.get("attachment_json");
      __result.arguments.put("attachment_json", attachmentJson);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public FileModel getAttachment() {
    return (FileModel) arguments.get("attachment");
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
    if (arguments.containsKey("attachment")) {
      FileModel attachment = (FileModel) arguments.get("attachment");
      // A null attachment takes the Parcelable branch whatever FileModel implements, so a cleared
      // attachment is written as a null parcelable.
      if (Parcelable.class.isAssignableFrom(FileModel.class) || attachment == null) {
        __result.putParcelable("attachment", Parcelable.class.cast(attachment));
      } else if (Serializable.class.isAssignableFrom(FileModel.class)) {
        __result.putSerializable("attachment", Serializable.class.cast(attachment));
      } else {
        throw new UnsupportedOperationException(FileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only when the map lacks the key, which the two readers never leave.
      // Builder(String) without setAttachment does leave it out, and such an instance writes an
      // explicit null here.
      __result.putSerializable("attachment", null);
    }
    if (arguments.containsKey("attachment_json")) {
      String attachmentJson = (String) arguments.get("attachment_json");
      __result.putString("attachment_json", attachmentJson);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("attachment")) {
      FileModel attachment = (FileModel) arguments.get("attachment");
      if (Parcelable.class.isAssignableFrom(FileModel.class) || attachment == null) {
        // Uses the same branch order as toBundle, so the handle holds the same values a Bundle
        // would.
        __result.set("attachment", Parcelable.class.cast(attachment));
      } else if (Serializable.class.isAssignableFrom(FileModel.class)) {
        __result.set("attachment", Serializable.class.cast(attachment));
      } else {
        throw new UnsupportedOperationException(FileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("attachment", null);
    }
    if (arguments.containsKey("attachment_json")) {
      String attachmentJson = (String) arguments.get("attachment_json");
      __result.set("attachment_json", attachmentJson);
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
    StorageAccessFragmentArgs that = (StorageAccessFragmentArgs) object;
    // Key presence is compared before values. An instance from Builder("x") with no setAttachment
    // is therefore unequal to one read from a bundle holding only "attachment_json" = "x",
    // although both return null from getAttachment.
    if (arguments.containsKey("attachment") != that.arguments.containsKey("attachment")) {
      return false;
    }
    if (getAttachment() != null ? !getAttachment().equals(that.getAttachment()) : that.getAttachment() != null) {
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
    int result = 1;
    // Uses only getter values, not key presence. In the example above, both instances hash to
    // 31*(31*1+0)+"x".hashCode() while comparing unequal, which the hashCode contract allows.
    result = 31 * result + (getAttachment() != null ? getAttachment().hashCode() : 0);
    result = 31 * result + (getAttachmentJson() != null ? getAttachmentJson().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StorageAccessFragmentArgs{"
        + "attachment=" + getAttachment()
        + ", attachmentJson=" + getAttachmentJson()
        + "}";
  }

  /**
   * Starts either from a copy of an existing instance's map or from the required JSON string.
   * Setters return this for chaining, and build() copies the map, so one builder can produce
   * several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(StorageAccessFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String attachmentJson) {
      // Only the JSON key is put. "attachment" stays absent until setAttachment runs, which
      // decides how toBundle writes it and how equals compares it.
      this.arguments.put("attachment_json", attachmentJson);
    }

    @NonNull
    public StorageAccessFragmentArgs build() {
      StorageAccessFragmentArgs result = new StorageAccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAttachment(@Nullable FileModel attachment) {
      this.arguments.put("attachment", attachment);
      return this;
    }

    @NonNull
    public Builder setAttachmentJson(@NonNull String attachmentJson) {
      this.arguments.put("attachment_json", attachmentJson);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public FileModel getAttachment() {
      return (FileModel) arguments.get("attachment");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAttachmentJson() {
      return (String) arguments.get("attachment_json");
    }
  }
}
