/*
 * Reads, holds and writes the two arguments of the change-controller screen: an int controller id
 * and a non-null full name. Values arrive from a Bundle or a SavedStateHandle and are checked for
 * presence and for a null name, then kept in a map keyed by argument name. toBundle and
 * toSavedStateHandle write the same keys back out. The Builder creates or copies an instance with
 * the same checks, and build passes its map to a private constructor that copies it, so later
 * Builder changes do not alter a built object.
 */
package com.dortevel.android.presentation.ui.controllers.change;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChangeControllerFragmentArgs implements NavArgs {
  /**
   * Both keys are set in every instance made through the shown factories and Builder, which is why
   * the getters unbox without a presence check.
   */
  private final HashMap arguments = new HashMap();

  private ChangeControllerFragmentArgs() {
  }

  private ChangeControllerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChangeControllerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChangeControllerFragmentArgs __result = new ChangeControllerFragmentArgs();
    // Sets this class's loader on the bundle before any read, so unmarshalling its contents uses
    // it.
    bundle.setClassLoader(ChangeControllerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("controllerToChangeId")) {
      int controllerToChangeId;
      controllerToChangeId = bundle.getInt("controllerToChangeId");
      __result.arguments.put("controllerToChangeId", controllerToChangeId);
    } else {
      throw new IllegalArgumentException("Required argument \"controllerToChangeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("controllerToChangeFullName")) {
      String controllerToChangeFullName;
      controllerToChangeFullName = bundle.getString("controllerToChangeFullName");
      if (controllerToChangeFullName == null) {
        throw new IllegalArgumentException("Argument \"controllerToChangeFullName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("controllerToChangeFullName", controllerToChangeFullName);
    } else {
      throw new IllegalArgumentException("Required argument \"controllerToChangeFullName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChangeControllerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChangeControllerFragmentArgs __result = new ChangeControllerFragmentArgs();
    if (savedStateHandle.contains("controllerToChangeId")) {
      int controllerToChangeId;
      controllerToChangeId = savedStateHandle.get("controllerToChangeId");
      __result.arguments.put("controllerToChangeId", controllerToChangeId);
    } else {
      throw new IllegalArgumentException("Required argument \"controllerToChangeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("controllerToChangeFullName")) {
      String controllerToChangeFullName;
      controllerToChangeFullName = savedStateHandle.get("controllerToChangeFullName");
      if (controllerToChangeFullName == null) {
        throw new IllegalArgumentException("Argument \"controllerToChangeFullName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("controllerToChangeFullName", controllerToChangeFullName);
    } else {
      throw new IllegalArgumentException("Required argument \"controllerToChangeFullName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getControllerToChangeId() {
    return (int) arguments.get("controllerToChangeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getControllerToChangeFullName() {
    return (String) arguments.get("controllerToChangeFullName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("controllerToChangeId")) {
      int controllerToChangeId = (int) arguments.get("controllerToChangeId");
      __result.putInt("controllerToChangeId", controllerToChangeId);
    }
    if (arguments.containsKey("controllerToChangeFullName")) {
      String controllerToChangeFullName = (String) arguments.get("controllerToChangeFullName");
      __result.putString("controllerToChangeFullName", controllerToChangeFullName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("controllerToChangeId")) {
      int controllerToChangeId = (int) arguments.get("controllerToChangeId");
      __result.set("controllerToChangeId", controllerToChangeId);
    }
    if (arguments.containsKey("controllerToChangeFullName")) {
      String controllerToChangeFullName = (String) arguments.get("controllerToChangeFullName");
      __result.set("controllerToChangeFullName", controllerToChangeFullName);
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
    ChangeControllerFragmentArgs that = (ChangeControllerFragmentArgs) object;
    if (arguments.containsKey("controllerToChangeId") != that.arguments.containsKey("controllerToChangeId")) {
      return false;
    }
    if (getControllerToChangeId() != that.getControllerToChangeId()) {
      return false;
    }
    if (arguments.containsKey("controllerToChangeFullName") != that.arguments.containsKey("controllerToChangeFullName")) {
      return false;
    }
    if (getControllerToChangeFullName() != null ? !getControllerToChangeFullName().equals(that.getControllerToChangeFullName()) : that.getControllerToChangeFullName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getControllerToChangeId());
    result = 31 * result + (getControllerToChangeFullName() != null ? getControllerToChangeFullName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChangeControllerFragmentArgs{"
        + "controllerToChangeId=" + getControllerToChangeId()
        + ", controllerToChangeFullName=" + getControllerToChangeFullName()
        + "}";
  }

  /**
   * Starts from explicit values or from an existing instance, lets either value be replaced, and
   * applies the same null check on the name.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int controllerToChangeId, @NonNull String controllerToChangeFullName) {
      // The id goes in before the name check; a throw abandons the Builder, so no half-filled
      // Builder reaches the caller.
      this.arguments.put("controllerToChangeId", controllerToChangeId);
      if (controllerToChangeFullName == null) {
        throw new IllegalArgumentException("Argument \"controllerToChangeFullName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("controllerToChangeFullName", controllerToChangeFullName);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ChangeControllerFragmentArgs original) {
      // Copies the original's entries, so changes made through this Builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ChangeControllerFragmentArgs build() {
      ChangeControllerFragmentArgs result = new ChangeControllerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setControllerToChangeId(int controllerToChangeId) {
      this.arguments.put("controllerToChangeId", controllerToChangeId);
      return this;
    }

    @NonNull
    public Builder setControllerToChangeFullName(@NonNull String controllerToChangeFullName) {
      // Rejects null even though the parameter is annotated non-null, because the annotation is
      // not enforced at runtime.
      if (controllerToChangeFullName == null) {
        throw new IllegalArgumentException("Argument \"controllerToChangeFullName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("controllerToChangeFullName", controllerToChangeFullName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getControllerToChangeId() {
      return (int) arguments.get("controllerToChangeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getControllerToChangeFullName() {
      return (String) arguments.get("controllerToChangeFullName");
    }
  }
}
