/*
 * Carries two boolean navigation arguments, is_show_btn_skip and canMoveBack, between a Bundle or
 * SavedStateHandle and typed getters, keeping them in one key-to-value map. fromBundle and
 * fromSavedStateHandle read each key and put true when it is absent, so an instance built by
 * either holds both keys. toBundle and toSavedStateHandle write the values back under the same
 * string keys, again falling back to true. The nested Builder fills its own map and hands it to
 * the private constructor, which copies it in. equals, hashCode and toString all read through the
 * getters.
 */
package com.dortevel.android.presentation.ui.authentication;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CompanyAdditionActivityArgs implements NavArgs {
  /**
   * Maps each argument's string key to its boxed Boolean, using the same key strings as the Bundle
   * and SavedStateHandle.
   */
  private final HashMap arguments = new HashMap();

  private CompanyAdditionActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private CompanyAdditionActivityArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the passed map, such as further Builder
    // setter calls, do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CompanyAdditionActivityArgs fromBundle(@NonNull Bundle bundle) {
    CompanyAdditionActivityArgs __result = new CompanyAdditionActivityArgs();
    // Sets the class loader the bundle uses for unparceling before any key is read.
    bundle.setClassLoader(CompanyAdditionActivityArgs.class.getClassLoader());
    // A missing key falls back to true, so an empty Bundle yields isShowBtnSkip=true and
    // canMoveBack=true.
    if (bundle.containsKey("is_show_btn_skip")) {
      boolean isShowBtnSkip;
      isShowBtnSkip = bundle.getBoolean("is_show_btn_skip");
      __result.arguments.put("is_show_btn_skip", isShowBtnSkip);
    } else {
      __result.arguments.put("is_show_btn_skip", true);
    }
    if (bundle.containsKey("canMoveBack")) {
      boolean canMoveBack;
      canMoveBack = bundle.getBoolean("canMoveBack");
      __result.arguments.put("canMoveBack", canMoveBack);
    } else {
      __result.arguments.put("canMoveBack", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CompanyAdditionActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CompanyAdditionActivityArgs __result = new CompanyAdditionActivityArgs();
    // Same defaulting as fromBundle, reading from the handle instead of a Bundle.
    if (savedStateHandle.contains("is_show_btn_skip")) {
      boolean isShowBtnSkip;
      isShowBtnSkip = savedStateHandle.get("is_show_btn_skip");
      __result.arguments.put("is_show_btn_skip", isShowBtnSkip);
    } else {
      __result.arguments.put("is_show_btn_skip", true);
    }
    if (savedStateHandle.contains("canMoveBack")) {
      boolean canMoveBack;
      canMoveBack = savedStateHandle.get("canMoveBack");
      __result.arguments.put("canMoveBack", canMoveBack);
    } else {
      __result.arguments.put("canMoveBack", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsShowBtnSkip() {
    // The cast unboxes the Boolean stored under the key.
    return (boolean) arguments.get("is_show_btn_skip");
  }

  @SuppressWarnings("unchecked")
  public boolean getCanMoveBack() {
    return (boolean) arguments.get("canMoveBack");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch covers a map from a Builder that never set this key, writing the same
    // default true that fromBundle uses.
    if (arguments.containsKey("is_show_btn_skip")) {
      boolean isShowBtnSkip = (boolean) arguments.get("is_show_btn_skip");
      __result.putBoolean("is_show_btn_skip", isShowBtnSkip);
    } else {
      __result.putBoolean("is_show_btn_skip", true);
    }
    if (arguments.containsKey("canMoveBack")) {
      boolean canMoveBack = (boolean) arguments.get("canMoveBack");
      __result.putBoolean("canMoveBack", canMoveBack);
    } else {
      __result.putBoolean("canMoveBack", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a new SavedStateHandle, so fromSavedStateHandle on the
    // result gives back the same flag values.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("is_show_btn_skip")) {
      boolean isShowBtnSkip = (boolean) arguments.get("is_show_btn_skip");
      __result.set("is_show_btn_skip", isShowBtnSkip);
    } else {
      __result.set("is_show_btn_skip", true);
    }
    if (arguments.containsKey("canMoveBack")) {
      boolean canMoveBack = (boolean) arguments.get("canMoveBack");
      __result.set("canMoveBack", canMoveBack);
    } else {
      __result.set("canMoveBack", true);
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
    CompanyAdditionActivityArgs that = (CompanyAdditionActivityArgs) object;
    // Key presence is compared before value, so equality needs the same keys and the same values
    // in both instances.
    if (arguments.containsKey("is_show_btn_skip") != that.arguments.containsKey("is_show_btn_skip")) {
      return false;
    }
    if (getIsShowBtnSkip() != that.getIsShowBtnSkip()) {
      return false;
    }
    if (arguments.containsKey("canMoveBack") != that.arguments.containsKey("canMoveBack")) {
      return false;
    }
    if (getCanMoveBack() != that.getCanMoveBack()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the flags in with multiplier 31: both true gives 31*(31*1+1)+1 = 993, both false gives
    // 961.
    result = 31 * result + (getIsShowBtnSkip() ? 1 : 0);
    result = 31 * result + (getCanMoveBack() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CompanyAdditionActivityArgs{" +
        "isShowBtnSkip=" + getIsShowBtnSkip() +
        ", canMoveBack=" + getCanMoveBack() +
        "}";
  }

  /**
   * Builds instances one flag at a time; the copy constructor starts from an existing instance's
   * entries, the no-argument one starts empty.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CompanyAdditionActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public CompanyAdditionActivityArgs build() {
      // Because the constructor copies this map, the Builder can keep being changed and reused
      // without affecting an instance already built.
      CompanyAdditionActivityArgs result = new CompanyAdditionActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsShowBtnSkip(boolean isShowBtnSkip) {
      this.arguments.put("is_show_btn_skip", isShowBtnSkip);
      return this;
    }

    @NonNull
    public Builder setCanMoveBack(boolean canMoveBack) {
      this.arguments.put("canMoveBack", canMoveBack);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowBtnSkip() {
      // Reads the value currently held by this Builder, not by any built instance.
      return (boolean) arguments.get("is_show_btn_skip");
    }

    @SuppressWarnings("unchecked")
    public boolean getCanMoveBack() {
      return (boolean) arguments.get("canMoveBack");
    }
  }
}
