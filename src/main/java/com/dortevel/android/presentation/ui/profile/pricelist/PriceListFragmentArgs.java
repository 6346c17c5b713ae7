/*
 * Holds the two navigation arguments of the price list screen, an is_company flag and a
 * workspaceId int, in one map keyed by their Bundle keys. Instances come only from fromBundle,
 * fromSavedStateHandle or Builder.build, and each of these paths either puts both keys or throws,
 * so every instance holds both. The getters read that map, toBundle and toSavedStateHandle write
 * it back out under the same keys, and equals, hashCode and toString are built on the getters.
 */
package com.dortevel.android.presentation.ui.profile.pricelist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PriceListFragmentArgs implements NavArgs {
  /**
   * Raw map from Bundle key to a boxed Boolean or Integer, so each getter casts its entry back on
   * read.
   */
  private final HashMap arguments = new HashMap();

  private PriceListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PriceListFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later setter calls on that Builder leave an args object
    // already built unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static PriceListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PriceListFragmentArgs __result = new PriceListFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(PriceListFragmentArgs.class.getClassLoader());
    // A missing key throws IllegalArgumentException, while a key holding a value of another type
    // reads as false, the default getBoolean returns in that case.
    if (bundle.containsKey("is_company")) {
      boolean isCompany;
      isCompany = bundle.getBoolean("is_company");
      __result.arguments.put("is_company", isCompany);
    } else {
      throw new IllegalArgumentException("Required argument \"is_company\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("workspaceId")) {
      int workspaceId;
      workspaceId = bundle.getInt("workspaceId");
      __result.arguments.put("workspaceId", workspaceId);
    } else {
      throw new IllegalArgumentException("Required argument \"workspaceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static PriceListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PriceListFragmentArgs __result = new PriceListFragmentArgs();
    // Values are unboxed straight from the handle, so a key present with a null value ends in a
    // NullPointerException and one of another type in a ClassCastException, not the
    // IllegalArgumentException below.
    if (savedStateHandle.contains("is_company")) {
      boolean isCompany;
      isCompany = savedStateHandle.get("is_company");
      __result.arguments.put("is_company", isCompany);
    } else {
      throw new IllegalArgumentException("Required argument \"is_company\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("workspaceId")) {
      int workspaceId;
      workspaceId = savedStateHandle.get("workspaceId");
      __result.arguments.put("workspaceId", workspaceId);
    } else {
      throw new IllegalArgumentException("Required argument \"workspaceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsCompany() {
    // The unboxing never meets a missing key, because every instance holds both keys with non-null
    // values.
    return (boolean) arguments.get("is_company");
  }

  @SuppressWarnings("unchecked")
  public int getWorkspaceId() {
    return (int) arguments.get("workspaceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Puts only keys present in the map; since both always are, the bundle holds both, which
    // fromBundle needs to read it back.
    if (arguments.containsKey("is_company")) {
      boolean isCompany = (boolean) arguments.get("is_company");
      __result.putBoolean("is_company", isCompany);
    }
    if (arguments.containsKey("workspaceId")) {
      int workspaceId = (int) arguments.get("workspaceId");
      __result.putInt("workspaceId", workspaceId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("is_company")) {
      boolean isCompany = (boolean) arguments.get("is_company");
      __result.set("is_company", isCompany);
    }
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
    PriceListFragmentArgs that = (PriceListFragmentArgs) object;
    // These containsKey comparisons agree for any two instances because both keys are always
    // present, so the result rests on the value checks.
    if (arguments.containsKey("is_company") != that.arguments.containsKey("is_company")) {
      return false;
    }
    if (getIsCompany() != that.getIsCompany()) {
      return false;
    }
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
    // Folds the fields in order as result = 31 * result + field, with true counting 1: isCompany
    // true and workspaceId 5 give 31 * 1 + 1 = 32, then 31 * 32 + 5 = 997.
    result = 31 * result + (getIsCompany() ? 1 : 0);
    result = 31 * result + getWorkspaceId();
    return result;
  }

  @Override
  public String toString() {
    return "PriceListFragmentArgs{"
        + "isCompany=" + getIsCompany()
        + ", workspaceId=" + getWorkspaceId()
        + "}";
  }

  /**
   * Starts from both values or from a copy of an existing instance; each setter overwrites one key
   * and returns this Builder for chaining, and build copies the map out, so one Builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PriceListFragmentArgs original) {
      // Copies the original's map, so changes made here leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isCompany, int workspaceId) {
      this.arguments.put("is_company", isCompany);
      this.arguments.put("workspaceId", workspaceId);
    }

    @NonNull
    public PriceListFragmentArgs build() {
      PriceListFragmentArgs result = new PriceListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsCompany(boolean isCompany) {
      this.arguments.put("is_company", isCompany);
      return this;
    }

    @NonNull
    public Builder setWorkspaceId(int workspaceId) {
      this.arguments.put("workspaceId", workspaceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCompany() {
      return (boolean) arguments.get("is_company");
    }

    @SuppressWarnings("unchecked")
    public int getWorkspaceId() {
      return (int) arguments.get("workspaceId");
    }
  }
}
