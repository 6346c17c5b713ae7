/*
 * Carries two arguments for the requisites-editing screen: a required int "workspaceId" and an
 * optional boolean "is_verification" that falls back to false. Both are kept in one raw HashMap.
 * fromBundle and fromSavedStateHandle fill it from incoming state, Builder fills it from code, and
 * build copies it into a new instance. The from-methods always store both keys and throw only when
 * workspaceId is absent. toBundle and toSavedStateHandle always write is_verification, using false
 * when the map lacks it. Note that the key "is_verification" is snake_case while its accessors are
 * camelCase, so code reading the raw bundle must use the string key.
 */
package com.dortevel.android.presentation.ui.profile.company;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditRequisitesFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value, written only while an instance is constructed.
   */
  private final HashMap arguments = new HashMap();

  private EditRequisitesFragmentArgs() {
  }

  /**
   * Takes a copy, so builder setters called after build don't reach this instance.
   */
  private EditRequisitesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static EditRequisitesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditRequisitesFragmentArgs __result = new EditRequisitesFragmentArgs();
    // The class loader is set before any lookup, so parcelled values in the bundle can be
    // unpacked.
    bundle.setClassLoader(EditRequisitesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("workspaceId")) {
      int workspaceId;
      workspaceId = bundle.getInt("workspaceId");
      __result.arguments.put("workspaceId", workspaceId);
    } else {
      // workspaceId has no default, so its absence is an error rather than a silent 0.
      throw new IllegalArgumentException("Required argument \"workspaceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("is_verification")) {
      boolean isVerification;
      isVerification = bundle.getBoolean("is_verification");
      __result.arguments.put("is_verification", isVerification);
    } else {
      // A missing flag defaults to false. For example, a bundle holding only workspaceId=5 parses
      // to workspaceId 5 with isVerification false.
      __result.arguments.put("is_verification", false);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public static EditRequisitesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditRequisitesFragmentArgs __result = new EditRequisitesFragmentArgs();
    if (savedStateHandle.contains("workspaceId")) {
      int workspaceId;
      workspaceId = savedStateHandle.get("workspaceId");
      __result.arguments.put("workspaceId", workspaceId);
    } else {
      throw new IllegalArgumentException("Required argument \"workspaceId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("is_verification")) {
      boolean isVerification;
      // Unboxes the stored Object; an entry that is not a Boolean fails with a ClassCastException.
      isVerification = savedStateHandle.get("is_verification");
      __result.arguments.put("is_verification", isVerification);
    } else {
      // Uses the same false default as fromBundle, so both sources give equal results for the same
      // keys.
      __result.arguments.put("is_verification", false);
    }
    return __result;
  }

  public int getWorkspaceId() {
    return (int) arguments.get("workspaceId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsVerification() {
    return (boolean) arguments.get("is_verification");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("workspaceId")) {
      int workspaceId = (int) arguments.get("workspaceId");
      __result.putInt("workspaceId", workspaceId);
    }
    if (arguments.containsKey("is_verification")) {
      boolean isVerification = (boolean) arguments.get("is_verification");
      __result.putBoolean("is_verification", isVerification);
    } else {
      // Writes false when the map lacks the flag, so the bundle carries both keys whenever
      // workspaceId is set.
      __result.putBoolean("is_verification", false);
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
    if (arguments.containsKey("is_verification")) {
      boolean isVerification = (boolean) arguments.get("is_verification");
      __result.set("is_verification", isVerification);
    } else {
      __result.set("is_verification", false);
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
    EditRequisitesFragmentArgs that = (EditRequisitesFragmentArgs) object;
    if (arguments.containsKey("workspaceId") != that.arguments.containsKey("workspaceId")) {
      return false;
    }
    if (getWorkspaceId() != that.getWorkspaceId()) {
      return false;
    }
    // The flag's presence is checked before its getter is compared, matching the workspaceId check
    // above.
    if (arguments.containsKey("is_verification") != that.arguments.containsKey("is_verification")) {
      return false;
    }
    if (getIsVerification() != that.getIsVerification()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getWorkspaceId());
    // Folds the flag in as 1 or 0 after the id. For example, workspaceId 7 with isVerification
    // true gives 31 * (31 + 7) + 1 = 1179; with false it gives 1178.
    result = 31 * result + (getIsVerification() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditRequisitesFragmentArgs{"
        + "workspaceId=" + getWorkspaceId()
        + ", isVerification=" + getIsVerification()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies an existing instance's map, so values can be changed and rebuilt without affecting
     * it.
     */
    public Builder(EditRequisitesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only workspaceId is put here; is_verification enters the map only through setIsVerification.
     */
    public Builder(int workspaceId) {
      this.arguments.put("workspaceId", workspaceId);
    }

    @NonNull
    public EditRequisitesFragmentArgs build() {
      EditRequisitesFragmentArgs result = new EditRequisitesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWorkspaceId(int workspaceId) {
      this.arguments.put("workspaceId", workspaceId);
      return this;
    }

    @NonNull
    public Builder setIsVerification(boolean isVerification) {
      this.arguments.put("is_verification", isVerification);
      return this;
    }

    public int getWorkspaceId() {
      return (int) arguments.get("workspaceId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsVerification() {
      return (boolean) arguments.get("is_verification");
    }
  }
}
