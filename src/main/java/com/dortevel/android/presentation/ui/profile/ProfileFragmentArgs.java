/*
 * Holds the three navigation arguments for the profile screen (a profile type, a self-profile flag
 * and an employee id) in one untyped map keyed by the same strings used in Bundle and
 * SavedStateHandle. fromBundle and fromSavedStateHandle read those keys, fill in EMPLOYEE and
 * false when the first two are absent, and throw when employee_id is absent. toBundle and
 * toSavedStateHandle write the map back out under the same keys. The nested Builder starts from an
 * employee id or from an existing instance, collects setter calls in its own map and copies that
 * map into a new instance on build.
 */
package com.dortevel.android.presentation.ui.profile;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.android.domain.enums.ProfileType;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are a ProfileType, a Boolean and an Integer; with a raw
   * map, the getters' casts hold only if every put uses the matching key and type.
   */
  @SuppressWarnings("CanBeFinal")
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from the two factory methods and Builder.build.
   */
  private ProfileFragmentArgs() {
  }

  @SuppressWarnings("CanBeFinal")
  private ProfileFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the builder do not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileFragmentArgs __result = new ProfileFragmentArgs();
    // Setting the class loader lets the Bundle resolve the app's own ProfileType class when it
    // reads the stored value back.
    bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profile_type")) {
      // The check is made on the class, not the stored value, so it gives the same answer on every
      // call; reading fails only when ProfileType is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(ProfileType.class) || Serializable.class.isAssignableFrom(ProfileType.class)) {
        ProfileType profileType = (ProfileType) bundle.get("profile_type");
        if (profileType == null) {
          throw new IllegalArgumentException("Argument \"profile_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("profile_type", profileType);
      } else {
        throw new UnsupportedOperationException(ProfileType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key falls back to EMPLOYEE, the same default that toBundle writes.
      __result.arguments.put("profile_type", ProfileType.EMPLOYEE);
    }
    if (bundle.containsKey("isSelfProfile")) {
      boolean isSelfProfile = bundle.getBoolean("isSelfProfile");
      __result.arguments.put("isSelfProfile", isSelfProfile);
    } else {
      __result.arguments.put("isSelfProfile", false);
    }
    // employee_id has no default, so a bundle without it is rejected rather than given a value.
    if (bundle.containsKey("employee_id")) {
      int employeeId;
      employeeId = bundle.getInt("employee_id");
      __result.arguments.put("employee_id", employeeId);
    } else {
      throw new IllegalArgumentException("Required argument \"employee_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(
      api = Build.VERSION_CODES.M
  )
  public static ProfileFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same defaults and the same required key as fromBundle, without the class-type
    // check.
    ProfileFragmentArgs __result = new ProfileFragmentArgs();
    if (savedStateHandle.contains("profile_type")) {
      ProfileType profileType = (ProfileType) savedStateHandle.get("profile_type");
      if (profileType == null) {
        throw new IllegalArgumentException("Argument \"profile_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile_type", profileType);
    } else {
      __result.arguments.put("profile_type", ProfileType.EMPLOYEE);
    }
    if (savedStateHandle.contains("isSelfProfile")) {
      // The stored value is unboxed to boolean here, so the key must hold a Boolean.
      boolean isSelfProfile = savedStateHandle.get("isSelfProfile");
      __result.arguments.put("isSelfProfile", isSelfProfile);
    } else {
      __result.arguments.put("isSelfProfile", false);
    }
    if (savedStateHandle.contains("employee_id")) {
      int employeeId;
      employeeId = savedStateHandle.get("employee_id");
      __result.arguments.put("employee_id", employeeId);
    } else {
      throw new IllegalArgumentException("Required argument \"employee_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ProfileType getProfileType() {
    // The cast relies on the factory methods or the Builder having stored a ProfileType under this
    // key.
    return (ProfileType) arguments.get("profile_type");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSelfProfile() {
    // Unboxes the stored Boolean; both factory methods always store one, either read from the
    // source or defaulted to false.
    return (boolean) arguments.get("isSelfProfile");
  }

  @SuppressWarnings("unchecked")
  public int getEmployeeId() {
    return (int) arguments.get("employee_id");
  }

  @NonNull
  public Bundle toBundle() {
    // Writes each entry under the key the factory methods read, so fromBundle can read the result
    // back.
    Bundle __result = new Bundle();
    if (arguments.containsKey("profile_type")) {
      ProfileType profileType = (ProfileType) arguments.get("profile_type");
      // A null profile type goes through the Parcelable branch, where casting null succeeds; a
      // non-null one goes there only when the class implements Parcelable, and otherwise goes to
      // Serializable.
      if (Parcelable.class.isAssignableFrom(ProfileType.class) || profileType == null) {
        __result.putParcelable("profile_type", (Parcelable) Parcelable.class.cast(profileType));
      } else if (Serializable.class.isAssignableFrom(ProfileType.class)) {
        __result.putSerializable("profile_type", (Serializable) Serializable.class.cast(profileType));
      } else {
        throw new UnsupportedOperationException(ProfileType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent entry is written as EMPLOYEE, the same default fromBundle applies.
      __result.putSerializable("profile_type", ProfileType.EMPLOYEE);
    }
    if (arguments.containsKey("isSelfProfile")) {
      boolean isSelfProfile = (boolean) arguments.get("isSelfProfile");
      __result.putBoolean("isSelfProfile", isSelfProfile);
    } else {
      __result.putBoolean("isSelfProfile", false);
    }
    // employee_id is written only when present, since it has no default.
    if (arguments.containsKey("employee_id")) {
      int employeeId = (int) arguments.get("employee_id");
      __result.putInt("employee_id", employeeId);
    }
    return __result;
  }

  @RequiresApi(
      api = Build.VERSION_CODES.M
  )
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key by key, but stores the values into a new SavedStateHandle.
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
    } else {
      __result.set("profile_type", ProfileType.EMPLOYEE);
    }
    if (arguments.containsKey("isSelfProfile")) {
      boolean isSelfProfile = (boolean) arguments.get("isSelfProfile");
      __result.set("isSelfProfile", isSelfProfile);
    } else {
      __result.set("isSelfProfile", false);
    }
    if (arguments.containsKey("employee_id")) {
      int employeeId = (int) arguments.get("employee_id");
      __result.set("employee_id", employeeId);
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
    ProfileFragmentArgs that = (ProfileFragmentArgs) object;
    // The presence of each key is compared before its value, so an instance missing a key is
    // unequal to one that holds it.
    if (arguments.containsKey("profile_type") != that.arguments.containsKey("profile_type")) {
      return false;
    }
    // A null-aware comparison: two null types are equal, and a null type never equals a non-null
    // one.
    if (getProfileType() != null ? !getProfileType().equals(that.getProfileType()) : that.getProfileType() != null) {
      return false;
    }
    if (arguments.containsKey("isSelfProfile") != that.arguments.containsKey("isSelfProfile")) {
      return false;
    }
    if (getIsSelfProfile() != that.getIsSelfProfile()) {
      return false;
    }
    if (arguments.containsKey("employee_id") != that.arguments.containsKey("employee_id")) {
      return false;
    }
    if (getEmployeeId() != that.getEmployeeId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a profile type hash h, isSelfProfile true and employee id 7, this yields
    // 31*(31*(31+h)+1)+7; equal instances hash alike because equals compares the same three
    // getters.
    result = 31 * result + (getProfileType() != null ? getProfileType().hashCode() : 0);
    result = 31 * result + (getIsSelfProfile() ? 1 : 0);
    result = 31 * result + getEmployeeId();
    return result;
  }

  @Override
  public String toString() {
    return "ProfileFragmentArgs{"
        + "profileType=" + getProfileType()
        + ", isSelfProfile=" + getIsSelfProfile()
        + ", employeeId=" + getEmployeeId()
        + "}";
  }

  /**
   * Collects arguments for a new instance; each setter returns the builder so that calls can be
   * chained.
   */
  public static final class Builder {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    /**
     * Only employee_id is set here; the profile type and the self flag stay absent until their
     * setters are called.
     */
    public Builder(int employeeId) {
      this.arguments.put("employee_id", employeeId);
    }

    /**
     * Copies the entries of an existing instance, so they can be changed without touching that
     * instance.
     */
    public Builder(@NonNull ProfileFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ProfileFragmentArgs build() {
      // The constructor copies this map, so the builder can keep being changed or reused after
      // build.
      ProfileFragmentArgs result = new ProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public ProfileFragmentArgs.Builder setProfileType(@NonNull ProfileType profileType) {
      // Rejects null at run time, because the NonNull annotation itself is not enforced there.
      if (profileType == null) {
        throw new IllegalArgumentException("Argument \"profile_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile_type", profileType);
      return this;
    }

    @NonNull
    public ProfileFragmentArgs.Builder setIsSelfProfile(boolean isSelfProfile) {
      this.arguments.put("isSelfProfile", isSelfProfile);
      return this;
    }

    @NonNull
    public ProfileFragmentArgs.Builder setEmployeeId(int employeeId) {
      this.arguments.put("employee_id", employeeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileType getProfileType() {
      return (ProfileType) arguments.get("profile_type");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSelfProfile() {
      // Unboxes the stored Boolean, so the key must have been set, either by setIsSelfProfile or
      // by copying an instance that holds it.
      return (boolean) arguments.get("isSelfProfile");
    }

    @SuppressWarnings("unchecked")
    public int getEmployeeId() {
      return (int) arguments.get("employee_id");
    }
  }
}
