/*
 * Holds the navigation arguments for the asset relation flow screen, whose single required
 * argument is a long assetId kept boxed in a HashMap under the "assetId" key. fromBundle and
 * fromSavedStateHandle read that argument in and throw IllegalArgumentException when it is absent.
 * toBundle and toSavedStateHandle write it back out under the same key. Builder is a mutable copy
 * that starts either from an existing instance or from a given id, and build turns it into a new
 * instance.
 */
package com.dortevel.android.presentation.ui.assets.detail.relations;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AssetRelationFlowFragmentArgs implements NavArgs {
  /**
   * Every construction path stores assetId here, so the getters' cast and unboxing always find a
   * value.
   */
  private final HashMap arguments = new HashMap();

  private AssetRelationFlowFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AssetRelationFlowFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AssetRelationFlowFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AssetRelationFlowFragmentArgs __result = new AssetRelationFlowFragmentArgs();
    // Sets the class loader before any read so that the bundle resolves its contents with this
    // app's classes.
    bundle.setClassLoader(AssetRelationFlowFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("assetId")) {
      long assetId = bundle.getLong("assetId");
      __result.arguments.put("assetId", assetId);
    } else {
      throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AssetRelationFlowFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AssetRelationFlowFragmentArgs __result = new AssetRelationFlowFragmentArgs();
    if (savedStateHandle.contains("assetId")) {
      long assetId = savedStateHandle.get("assetId");
      __result.arguments.put("assetId", assetId);
    } else {
      throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getAssetId() {
    return (long) arguments.get("assetId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for a built instance, because every path that creates one puts assetId.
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing exact classes means that an instance of a subclass never equals this one.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    AssetRelationFlowFragmentArgs that = (AssetRelationFlowFragmentArgs) object;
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
    // Folds the 64-bit id into an int by XORing its upper and lower halves. For assetId 5 the XOR
    // is 5, so the result is 31 + 5 = 36.
    result = 31 * result + (int)(getAssetId() ^ (getAssetId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "AssetRelationFlowFragmentArgs{"
        + "assetId=" + getAssetId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AssetRelationFlowFragmentArgs original) {
      // Copies the entries, so later setAssetId calls on this builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long assetId) {
      this.arguments.put("assetId", assetId);
    }

    @NonNull
    public AssetRelationFlowFragmentArgs build() {
      // The private constructor copies the builder's map, so changing the builder after build does
      // not alter the returned arguments.
      AssetRelationFlowFragmentArgs result = new AssetRelationFlowFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
