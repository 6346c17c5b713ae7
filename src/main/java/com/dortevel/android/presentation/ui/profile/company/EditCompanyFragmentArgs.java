/*
 * Holds the one required int argument, "workspaceId", for the company-editing screen, and converts
 * it to and from a Bundle or a SavedStateHandle. Values are kept in a raw HashMap keyed by
 * argument name. fromBundle and fromSavedStateHandle fill that map from incoming state, while
 * Builder fills it from code and build copies it into a new instance. Every path that creates an
 * instance stores "workspaceId", so the getter, equals, hashCode and toString read it without a
 * presence check. toBundle and toSavedStateHandle write the same key back, so their output parses
 * again through the matching from-method.
 */
package com.dortevel.android.presentation.ui.profile.company;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditCompanyFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. It is written only while an instance is constructed
   * and never changed afterwards, so an instance behaves as a fixed value.
   */
  private final HashMap arguments = new HashMap();

  private EditCompanyFragmentArgs() {
  }

  /**
   * Copies the builder's map instead of keeping a reference to it, so setter calls made on the
   * Builder after build don't alter instances already built.
   */
  private EditCompanyFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static EditCompanyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditCompanyFragmentArgs __result = new EditCompanyFragmentArgs();
    // The app class loader is set before the first key lookup, so any parcelled values inside the
    // bundle can be unpacked.
    bundle.setClassLoader(EditCompanyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("workspaceId")) {
      int workspaceId;
      // Bundle.getInt returns 0 when the mapped value is not an int, so a wrongly typed entry
      // yields workspace 0 rather than an error.
      workspaceId = bundle.getInt("workspaceId");
      __result.arguments.put("workspaceId", workspaceId);
    } else {
      // This argument has no default, so an absent key fails at once instead of quietly producing
      // a workspace id of 0.
      throw new IllegalArgumentException("Required argument \"workspaceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public static EditCompanyFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditCompanyFragmentArgs __result = new EditCompanyFragmentArgs();
    if (savedStateHandle.contains("workspaceId")) {
      int workspaceId;
      // The stored Object is unboxed into an int; an entry of another type fails here with a
      // ClassCastException.
      workspaceId = savedStateHandle.get("workspaceId");
      __result.arguments.put("workspaceId", workspaceId);
    } else {
      throw new IllegalArgumentException("Required argument \"workspaceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getWorkspaceId() {
    return (int) arguments.get("workspaceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("workspaceId")) {
      int workspaceId = (int) arguments.get("workspaceId");
      __result.putInt("workspaceId", workspaceId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("workspaceId")) {
      int workspaceId = (int) arguments.get("workspaceId");
      __result.set("workspaceId", workspaceId);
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
    EditCompanyFragmentArgs that = (EditCompanyFragmentArgs) object;
    // Presence is compared first, so the getter comparison below runs only when both sides hold
    // the key.
    if (arguments.containsKey("workspaceId") != that.arguments.containsKey("workspaceId")) {
      return false;
    }
    if (getWorkspaceId() != that.getWorkspaceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds the id in with multiplier 31. For example, workspaceId 7 gives 31 * 1
    // + 7 = 38, so equal args produce equal hashes.
    result = 31 * result + (getWorkspaceId());
    return result;
  }

  @Override
  public String toString() {
    return "EditCompanyFragmentArgs{"
        + "workspaceId=" + getWorkspaceId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies an existing instance's map, so its values can be changed and rebuilt without touching
     * the original.
     */
    public Builder(EditCompanyFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Taking workspaceId up front is what guarantees that every built instance carries the key.
     */
    public Builder(int workspaceId) {
      this.arguments.put("workspaceId", workspaceId);
    }

    @NonNull
    public EditCompanyFragmentArgs build() {
      EditCompanyFragmentArgs result = new EditCompanyFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWorkspaceId(int workspaceId) {
      this.arguments.put("workspaceId", workspaceId);
      return this;
    }

    public int getWorkspaceId() {
      return (int) arguments.get("workspaceId");
    }
  }
}
