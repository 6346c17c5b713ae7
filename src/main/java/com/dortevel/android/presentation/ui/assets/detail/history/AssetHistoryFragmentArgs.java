/*
 * Carries two required arguments for the asset history screen, the long "assetId" and the boolean
 * "hasAccess", and converts them between a Bundle or SavedStateHandle and a typed object backed by
 * a private map. Reading from either source checks assetId before hasAccess and throws
 * IllegalArgumentException naming the first missing key, so a source lacking both reports assetId.
 * Writing back puts each key only if the map holds it. The nested Builder takes both values up
 * front or copies an existing instance, and build copies its map into the new object.
 */
package com.dortevel.android.presentation.ui.assets.detail.history;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AssetHistoryFragmentArgs implements NavArgs {
  /**
   * Holds assetId as a Long and hasAccess as a Boolean; the getters cast them back when read.
   */
  private final HashMap arguments = new HashMap();

  private AssetHistoryFragmentArgs() {
  }

  private AssetHistoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AssetHistoryFragmentArgs fromBundle(Bundle bundle) {
    AssetHistoryFragmentArgs __result = new AssetHistoryFragmentArgs();
    // Set before any key is read so the Bundle unparcels its contents with this app's class
    // loader.
    bundle.setClassLoader(AssetHistoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("assetId")) {
      long assetId;
      assetId = bundle.getLong("assetId");
      __result.arguments.put("assetId", assetId);
    } else {
      throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
    }
    // Reached only when assetId was present; a missing hasAccess still throws even though assetId
    // was already read.
    if (bundle.containsKey("hasAccess")) {
      boolean hasAccess;
      hasAccess = bundle.getBoolean("hasAccess");
      __result.arguments.put("hasAccess", hasAccess);
    } else {
      throw new IllegalArgumentException("Required argument \"hasAccess\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AssetHistoryFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    AssetHistoryFragmentArgs __result = new AssetHistoryFragmentArgs();
    if (savedStateHandle.contains("assetId")) {
      long assetId;
      assetId = savedStateHandle.get("assetId");
      __result.arguments.put("assetId", assetId);
    } else {
      throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hasAccess")) {
      boolean hasAccess;
      // The returned Boolean is unboxed here, so a key that is present but mapped to null throws
      // NullPointerException rather than the IllegalArgumentException below.
      hasAccess = savedStateHandle.get("hasAccess");
      __result.arguments.put("hasAccess", hasAccess);
    } else {
      throw new IllegalArgumentException("Required argument \"hasAccess\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getAssetId() {
    return (long) arguments.get("assetId");
  }

  @SuppressWarnings("unchecked")
  public boolean getHasAccess() {
    // Both reading methods throw without hasAccess and the Builder constructor requires it, so
    // every instance holds this key.
    return (boolean) arguments.get("hasAccess");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("assetId")) {
      long assetId = (long) arguments.get("assetId");
      __result.putLong("assetId", assetId);
    }
    // Every instance holds both keys, so the Bundle produced here always carries both and
    // fromBundle accepts it.
    if (arguments.containsKey("hasAccess")) {
      boolean hasAccess = (boolean) arguments.get("hasAccess");
      __result.putBoolean("hasAccess", hasAccess);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("assetId")) {
      long assetId = (long) arguments.get("assetId");
      __result.set("assetId", assetId);
    }
    if (arguments.containsKey("hasAccess")) {
      boolean hasAccess = (boolean) arguments.get("hasAccess");
      __result.set("hasAccess", hasAccess);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AssetHistoryFragmentArgs that = (AssetHistoryFragmentArgs) object;
    // Keys are compared in a fixed order, each presence check before its value, and the first
    // mismatch returns false.
    if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
      return false;
    }
    if (getAssetId() != that.getAssetId()) {
      return false;
    }
    if (arguments.containsKey("hasAccess") != that.arguments.containsKey("hasAccess")) {
      return false;
    }
    if (getHasAccess() != that.getHasAccess()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (int)(getAssetId() ^ (getAssetId() >>> 32));
    // Worked hash: assetId 5 with hasAccess true gives 31*(31*1+5)+1 = 1117, and with false it
    // gives 1116.
    result = 31 * result + (getHasAccess() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AssetHistoryFragmentArgs{"
        + "assetId=" + getAssetId()
        + ", hasAccess=" + getHasAccess()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AssetHistoryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long assetId, boolean hasAccess) {
      this.arguments.put("assetId", assetId);
      this.arguments.put("hasAccess", hasAccess);
    }

    public AssetHistoryFragmentArgs build() {
      // The map is copied, so later setAssetId or setHasAccess calls on this builder leave the
      // returned object unchanged.
      AssetHistoryFragmentArgs result = new AssetHistoryFragmentArgs(arguments);
      return result;
    }

    public Builder setAssetId(long assetId) {
      this.arguments.put("assetId", assetId);
      return this;
    }

    /**
     * Overwrites the stored value in place and returns the builder so calls can be chained.
     */
    public Builder setHasAccess(boolean hasAccess) {
      this.arguments.put("hasAccess", hasAccess);
      return this;
    }

    public long getAssetId() {
      return (long) arguments.get("assetId");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasAccess() {
      return (boolean) arguments.get("hasAccess");
    }
  }
}
