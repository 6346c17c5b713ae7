/*
 * Holds the single required assetId argument of the asset detail screen and converts it to and
 * from a Bundle or SavedStateHandle. fromBundle and fromSavedStateHandle copy the key into an
 * internal map, or throw if it is absent. toBundle and toSavedStateHandle write it back. The
 * Builder copies or sets the map, and build wraps a copy in a new instance.
 */
package com.dortevel.android.presentation.ui.assets.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AssetDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the value is a boxed Long, unboxed by the cast in each getter.
   */
  private final HashMap arguments = new HashMap();

  private AssetDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AssetDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AssetDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AssetDetailFragmentArgs __result = new AssetDetailFragmentArgs();
    bundle.setClassLoader(AssetDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("assetId")) {
      long assetId;
      // If the key holds a non-long value, getLong returns 0 rather than throwing, following
      // Bundle's usual behaviour.
      assetId = bundle.getLong("assetId");
      __result.arguments.put("assetId", assetId);
    } else {
      throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AssetDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AssetDetailFragmentArgs __result = new AssetDetailFragmentArgs();
    if (savedStateHandle.contains("assetId")) {
      long assetId;
      // Unboxing a null stored value throws NullPointerException, and a value of another type
      // throws ClassCastException.
      assetId = savedStateHandle.get("assetId");
      __result.arguments.put("assetId", assetId);
    } else {
      throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getAssetId() {
    return (long) arguments.get("assetId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("assetId")) {
      long assetId = (long) arguments.get("assetId");
      __result.putLong("assetId", assetId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("assetId")) {
      long assetId = (long) arguments.get("assetId");
      __result.set("assetId", assetId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AssetDetailFragmentArgs that = (AssetDetailFragmentArgs) object;
    // Presence is compared first, then the long values are compared directly.
    if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
      return false;
    }
    if (getAssetId() != that.getAssetId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XORing its high and low halves. For example, assetId
    // 1L<<32 gives 1, so the result is 31*1+1 = 32.
    result = 31 * result + (int)(getAssetId() ^ (getAssetId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "AssetDetailFragmentArgs{"
        + "assetId=" + getAssetId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AssetDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long assetId) {
      this.arguments.put("assetId", assetId);
    }

    @NonNull
    public AssetDetailFragmentArgs build() {
      // The constructor copies the builder's map, so calling setAssetId after build does not
      // change instances already built.
      AssetDetailFragmentArgs result = new AssetDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAssetId(long assetId) {
      this.arguments.put("assetId", assetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getAssetId() {
      return (long) arguments.get("assetId");
    }
  }
}
