/*
 * Carries the two navigation arguments of the asset access screen, a long assetId and an int
 * assetResponsibleId, in a string-keyed map. Instances come from fromBundle, fromSavedStateHandle
 * or Builder, and each of these paths leaves both keys present. The two from-methods throw if
 * either key is missing. toBundle and toSavedStateHandle write the values back under the same
 * names, so a round trip through either pair gives an equal object.
 */
package com.dortevel.android.presentation.ui.assets.access;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * A simple data holder class with getter methods.
 *
 * Use the fromBundle(Bundle) method to read parameters into this holder.
 */
@SuppressWarnings("unchecked")
public class AssetAccessFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names, and values are boxed Long and Integer objects that the getters
   * unbox by cast.
   */
  private final HashMap<String, Object> arguments = new HashMap<>();

  private AssetAccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AssetAccessFragmentArgs(HashMap<String, Object> argumentsMap) {
    // Copies the entries, so later Builder setters cannot change an instance that was already
    // built.
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AssetAccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AssetAccessFragmentArgs __result = new AssetAccessFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels its contents, which happens on the
    // first read below.
    bundle.setClassLoader(AssetAccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("assetId")) {
      long assetId;
      // getLong returns 0 for an absent key, so only the containsKey check above tells a missing
      // argument apart from a stored zero.
      assetId = bundle.getLong("assetId");
      __result.arguments.put("assetId", assetId);
    } else {
      // No default exists, so a missing key stops construction with an exception instead of
      // yielding a zero id.
      throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("assetResponsibleId")) {
      int assetResponsibleId;
      assetResponsibleId = bundle.getInt("assetResponsibleId");
      __result.arguments.put("assetResponsibleId", assetResponsibleId);
    } else {
      throw new IllegalArgumentException("Required argument \"assetResponsibleId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AssetAccessFragmentArgs fromSavedStateHandle(
      @SuppressWarnings("NullableProblems") @NonNull SavedStateHandle savedStateHandle) {
    AssetAccessFragmentArgs __result = new AssetAccessFragmentArgs();
    if (savedStateHandle.contains("assetId")) {
      long assetId;
      // The handle returns a boxed value that is unboxed to long here, so the stored object must
      // be a non-null Long.
      assetId = savedStateHandle.get("assetId");
      __result.arguments.put("assetId", assetId);
    } else {
      throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("assetResponsibleId")) {
      int assetResponsibleId;
      assetResponsibleId = savedStateHandle.get("assetResponsibleId");
      __result.arguments.put("assetResponsibleId", assetResponsibleId);
    } else {
      throw new IllegalArgumentException("Required argument \"assetResponsibleId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getAssetId() {
    // Unboxes the stored Long. Every instance built by the shown code holds this key, so the cast
    // does not meet null.
    return (long) arguments.get("assetId");
  }

  @SuppressWarnings("unchecked")
  public int getAssetResponsibleId() {
    return (int) arguments.get("assetResponsibleId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes each key that is present, under the same name and type that fromBundle reads, so
    // fromBundle(toBundle()) equals this object.
    if (arguments.containsKey("assetId")) {
      long assetId = (long) arguments.get("assetId");
      __result.putLong("assetId", assetId);
    }
    if (arguments.containsKey("assetResponsibleId")) {
      int assetResponsibleId = (int) arguments.get("assetResponsibleId");
      __result.putInt("assetResponsibleId", assetResponsibleId);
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
    if (arguments.containsKey("assetResponsibleId")) {
      int assetResponsibleId = (int) arguments.get("assetResponsibleId");
      __result.set("assetResponsibleId", assetResponsibleId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // This uses an exact class match, not instanceof, so an instance of a subclass never equals an
    // instance of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AssetAccessFragmentArgs that = (AssetAccessFragmentArgs) object;
    // Presence is compared before value, so two objects match only when they hold the same keys
    // and the same numbers.
    if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
      return false;
    }
    if (getAssetId() != that.getAssetId()) {
      return false;
    }
    if (arguments.containsKey("assetResponsibleId") != that.arguments.containsKey("assetResponsibleId")) {
      return false;
    }
    if (getAssetResponsibleId() != that.getAssetResponsibleId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit assetId into 32 bits by XOR-ing its high and low halves. For example,
    // assetId 5 with assetResponsibleId 7 gives 31*1+5 = 36, then 36*31+7 = 1123.
    result = 31 * result + (int)(getAssetId() ^ (getAssetId() >>> 32));
    result = 31 * result + getAssetResponsibleId();
    return result;
  }

  @Override
  public String toString() {
    return "AssetAccessFragmentArgs{"
        + "assetId=" + getAssetId()
        + ", assetResponsibleId=" + getAssetResponsibleId()
        + "}";
  }

  public static final class Builder {
    private final HashMap<String, Object> arguments = new HashMap<>();

    /**
     * Takes both required values up front, so build() always yields an instance holding both keys.
     */
    public Builder(long assetId, int assetResponsibleId) {
      this.arguments.put("assetId", assetId);
      this.arguments.put("assetResponsibleId", assetResponsibleId);
    }

    /**
     * Starts from a copy of an existing object's entries, so single arguments can be changed
     * without touching the original.
     */
    public Builder(@NonNull AssetAccessFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AssetAccessFragmentArgs build() {
      // The private constructor copies the map, so the Builder can keep being edited and built
      // again without changing earlier results.
      AssetAccessFragmentArgs result = new AssetAccessFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAssetId(long assetId) {
      arguments.put("assetId", assetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAssetResponsibleId(int assetResponsibleId) {
      arguments.put("assetResponsibleId", assetResponsibleId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getAssetId() {
      // Both Builder constructors put or copy this key, so it is present whenever this getter
      // runs.
      return (long) arguments.get("assetId");
    }

    @SuppressWarnings("unchecked")
    public int getAssetResponsibleId() {
      return (int) arguments.get("assetResponsibleId");
    }
  }
}
