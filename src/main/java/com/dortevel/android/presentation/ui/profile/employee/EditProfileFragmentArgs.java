/*
 * Carries the five navigation arguments of the profile-editing screen in one untyped map keyed by
 * the argument names, and converts that map to and from a Bundle or a SavedStateHandle. fromBundle
 * and fromSavedStateHandle treat profile_type, workspaceId and employee_id as required and fill
 * title and can_move_back with defaults when they are absent. toBundle and toSavedStateHandle
 * write the map back out using the same defaults. The nested Builder fills the same kind of map
 * and passes it to the private map constructor, and the typed getters cast entries back out of it.
 * Every method uses the same key strings, so renaming a key means renaming it everywhere.
 */
package com.dortevel.android.presentation.ui.profile.employee;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.android.domain.enums.ProfileType;

import java.io.Serializable;
import java.util.HashMap;

public class EditProfileFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names used in the Bundle. Values are boxed Integer and Boolean or the
   * ProfileType and String objects, and the getters cast and unbox them again.
   */
  private final HashMap arguments = new HashMap();

  private EditProfileFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EditProfileFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later Builder setter calls do not change
    // an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditProfileFragmentArgs __result = new EditProfileFragmentArgs();
    // The class loader is set before any read so that the ProfileType value can be unmarshalled
    // from the bundle.
    bundle.setClassLoader(EditProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profile_type")) {
      ProfileType profileType;
      // This check passes when ProfileType is Parcelable or Serializable, and every Java enum is
      // Serializable.
      if (Parcelable.class.isAssignableFrom(ProfileType.class) || Serializable.class.isAssignableFrom(ProfileType.class)) {
        profileType = (ProfileType) bundle.get("profile_type");
      } else {
        throw new UnsupportedOperationException(ProfileType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is rejected, the same as a missing key.
      if (profileType == null) {
        throw new IllegalArgumentException("Argument \"profile_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile_type", profileType);
    } else {
      throw new IllegalArgumentException("Required argument \"profile_type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("workspaceId")) {
      int workspaceId;
      // containsKey has already ruled out a missing key, and getInt yields 0 if the stored value
      // is not an int.
      workspaceId = bundle.getInt("workspaceId");
      __result.arguments.put("workspaceId", workspaceId);
    } else {
      throw new IllegalArgumentException("Required argument \"workspaceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("employee_id")) {
      int employeeId;
      employeeId = bundle.getInt("employee_id");
      __result.arguments.put("employee_id", employeeId);
    } else {
      throw new IllegalArgumentException("Required argument \"employee_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      // A missing title falls back to the same default string that toBundle and toSavedStateHandle
      // write.
      __result.arguments.put("title", "Редактировать профиль");
    }
    if (bundle.containsKey("can_move_back")) {
      boolean canMoveBack;
      canMoveBack = bundle.getBoolean("can_move_back");
      __result.arguments.put("can_move_back", canMoveBack);
    } else {
      // Back navigation is allowed by default when the caller did not pass can_move_back.
      __result.arguments.put("can_move_back", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditProfileFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditProfileFragmentArgs __result = new EditProfileFragmentArgs();
    if (savedStateHandle.contains("profile_type")) {
      ProfileType profileType;
      // Unlike fromBundle, there is no class loader setup or type check here, so the cast throws
      // ClassCastException if the stored value is not a ProfileType.
      profileType = (ProfileType) savedStateHandle.get("profile_type");
      if (profileType == null) {
        throw new IllegalArgumentException("Argument \"profile_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile_type", profileType);
    } else {
      throw new IllegalArgumentException("Required argument \"profile_type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("workspaceId")) {
      int workspaceId;
      // Auto-unboxing the stored Integer throws NullPointerException if the key is present but
      // mapped to null. The same applies to employee_id and can_move_back below.
      workspaceId = savedStateHandle.get("workspaceId");
      __result.arguments.put("workspaceId", workspaceId);
    } else {
      throw new IllegalArgumentException("Required argument \"workspaceId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("employee_id")) {
      int employeeId;
      employeeId = savedStateHandle.get("employee_id");
      __result.arguments.put("employee_id", employeeId);
    } else {
      throw new IllegalArgumentException("Required argument \"employee_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "Редактировать профиль");
    }
    if (savedStateHandle.contains("can_move_back")) {
      boolean canMoveBack;
      canMoveBack = savedStateHandle.get("can_move_back");
      __result.arguments.put("can_move_back", canMoveBack);
    } else {
      __result.arguments.put("can_move_back", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ProfileType getProfileType() {
    // Returns null only if the map lacks the key, and fromBundle, fromSavedStateHandle and the
    // Builder constructors all put it in.
    return (ProfileType) arguments.get("profile_type");
  }

  @SuppressWarnings("unchecked")
  public int getWorkspaceId() {
    // Unboxes the stored Integer, and the required-argument checks guarantee that the key exists.
    return (int) arguments.get("workspaceId");
  }

  @SuppressWarnings("unchecked")
  public int getEmployeeId() {
    return (int) arguments.get("employee_id");
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public boolean getCanMoveBack() {
    // Unboxes the stored Boolean. On an instance built by the Builder without setCanMoveBack the
    // key is absent, so unboxing throws NullPointerException.
    return (boolean) arguments.get("can_move_back");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Every key present in the map is written, and title and can_move_back are always written with
    // their defaults if absent, so fromBundle can read the result back.
    Bundle __result = new Bundle();
    if (arguments.containsKey("profile_type")) {
      ProfileType profileType = (ProfileType) arguments.get("profile_type");
      // A null profileType takes this branch, where casting null succeeds and null is stored. A
      // non-null value of a Serializable type, which includes any enum, goes through
      // putSerializable instead.
      if (Parcelable.class.isAssignableFrom(ProfileType.class) || profileType == null) {
        __result.putParcelable("profile_type", (Parcelable) Parcelable.class.cast(profileType));
      } else if (Serializable.class.isAssignableFrom(ProfileType.class)) {
        __result.putSerializable("profile_type", (Serializable) Serializable.class.cast(profileType));
      } else {
        throw new UnsupportedOperationException(ProfileType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("workspaceId")) {
      int workspaceId = (int) arguments.get("workspaceId");
      __result.putInt("workspaceId", workspaceId);
    }
    if (arguments.containsKey("employee_id")) {
      int employeeId = (int) arguments.get("employee_id");
      __result.putInt("employee_id", employeeId);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", "Редактировать профиль");
    }
    if (arguments.containsKey("can_move_back")) {
      boolean canMoveBack = (boolean) arguments.get("can_move_back");
      __result.putBoolean("can_move_back", canMoveBack);
    } else {
      __result.putBoolean("can_move_back", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key and applies the same defaults, so fromSavedStateHandle can read
    // the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("profile_type")) {
      ProfileType profileType = (ProfileType) arguments.get("profile_type");
      if (Parcelable.class.isAssignableFrom(ProfileType.class) || profileType == null) {
        __result.set("profile_type", (Parcelable) Parcelable.class.cast(profileType));
      } else if (Serializable.class.isAssignableFrom(ProfileType.class)) {
        __result.set("profile_type", (Serializable) Serializable.class.cast(profileType));
      } else {
        throw new UnsupportedOperationException(ProfileType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("workspaceId")) {
      int workspaceId = (int) arguments.get("workspaceId");
      __result.set("workspaceId", workspaceId);
    }
    if (arguments.containsKey("employee_id")) {
      int employeeId = (int) arguments.get("employee_id");
      __result.set("employee_id", employeeId);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    } else {
      __result.set("title", "Редактировать профиль");
    }
    if (arguments.containsKey("can_move_back")) {
      boolean canMoveBack = (boolean) arguments.get("can_move_back");
      __result.set("can_move_back", canMoveBack);
    } else {
      __result.set("can_move_back", true);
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
    EditProfileFragmentArgs that = (EditProfileFragmentArgs) object;
    // Two instances are equal only if each argument is present in both or absent in both and the
    // values match. The object-valued arguments are compared in a null-safe way.
    if (arguments.containsKey("profile_type") != that.arguments.containsKey("profile_type")) {
      return false;
    }
    if (getProfileType() != null ? !getProfileType().equals(that.getProfileType()) : that.getProfileType() != null) {
      return false;
    }
    if (arguments.containsKey("workspaceId") != that.arguments.containsKey("workspaceId")) {
      return false;
    }
    if (getWorkspaceId() != that.getWorkspaceId()) {
      return false;
    }
    if (arguments.containsKey("employee_id") != that.arguments.containsKey("employee_id")) {
      return false;
    }
    if (getEmployeeId() != that.getEmployeeId()) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("can_move_back") != that.arguments.containsKey("can_move_back")) {
      return false;
    }
    if (getCanMoveBack() != that.getCanMoveBack()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five getters in declaration order with the usual 31 multiplier, matching the
    // fields that equals compares. For example, profileType hash h, workspaceId 3, employeeId 7, a
    // null title and canMoveBack true give ((((31 + h) * 31 + 3) * 31 + 7) * 31 + 0) * 31 + 1.
    int result = 1;
    result = 31 * result + (getProfileType() != null ? getProfileType().hashCode() : 0);
    result = 31 * result + getWorkspaceId();
    result = 31 * result + getEmployeeId();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getCanMoveBack() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Calls every getter, so like hashCode it needs can_move_back to be present in the map.
    return "EditProfileFragmentArgs{"
        + "profileType=" + getProfileType()
        + ", workspaceId=" + getWorkspaceId()
        + ", employeeId=" + getEmployeeId()
        + ", title=" + getTitle()
        + ", canMoveBack=" + getCanMoveBack()
        + "}";
  }

  /**
   * Collects arguments in its own map. The constructor takes the three required arguments, each
   * setter adds or replaces one argument and returns this for chaining, and build copies the map
   * into a new instance. Title and can_move_back are not defaulted here; only toBundle and
   * toSavedStateHandle fill them in.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProfileType profileType, int workspaceId, int employeeId) {
      // The explicit null check is needed because @NonNull is only an annotation and does not stop
      // a Java caller from passing null.
      if (profileType == null) {
        throw new IllegalArgumentException("Argument \"profile_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile_type", profileType);
      this.arguments.put("workspaceId", workspaceId);
      this.arguments.put("employee_id", employeeId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EditProfileFragmentArgs original) {
      // Starts from a copy of an existing instance's arguments, so single values can be changed
      // without changing that instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EditProfileFragmentArgs build() {
      // Each call returns a new instance holding a copy of the current map, so the builder can
      // keep being changed and reused afterwards.
      EditProfileFragmentArgs result = new EditProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setProfileType(@NonNull ProfileType profileType) {
      if (profileType == null) {
        throw new IllegalArgumentException("Argument \"profile_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile_type", profileType);
      return this;
    }

    @NonNull
    public Builder setWorkspaceId(int workspaceId) {
      this.arguments.put("workspaceId", workspaceId);
      return this;
    }

    @NonNull
    public Builder setEmployeeId(int employeeId) {
      this.arguments.put("employee_id", employeeId);
      return this;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setCanMoveBack(boolean canMoveBack) {
      this.arguments.put("can_move_back", canMoveBack);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileType getProfileType() {
      return (ProfileType) arguments.get("profile_type");
    }

    @SuppressWarnings("unchecked")
    public int getWorkspaceId() {
      return (int) arguments.get("workspaceId");
    }

    @SuppressWarnings("unchecked")
    public int getEmployeeId() {
      return (int) arguments.get("employee_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Returns null if setTitle has not been called, because the builder never inserts the
      // default title.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getCanMoveBack() {
      return (boolean) arguments.get("can_move_back");
    }
  }
}
