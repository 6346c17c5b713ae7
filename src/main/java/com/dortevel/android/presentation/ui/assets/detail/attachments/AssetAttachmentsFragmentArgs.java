/*
 * Carries the single required long argument "assetId" for the asset attachments screen and
 * converts it between a Bundle or SavedStateHandle and a typed object backed by a private map.
 * fromBundle and fromSavedStateHandle read the key and throw IllegalArgumentException when it is
 * absent. toBundle and toSavedStateHandle write it back only if the map holds it. The nested
 * Builder starts either from a raw id or from a copy of an existing instance. Its build method
 * copies the builder's map into a new instance, so later builder changes never alter objects
 * already built.
 */
package com.dortevel.android.presentation.ui.assets.detail.attachments;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AssetAttachmentsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the id is stored boxed as a Long and the getters cast it back to long.
   */
  private final HashMap arguments = new HashMap();

  private AssetAttachmentsFragmentArgs() {
  }

  private AssetAttachmentsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AssetAttachmentsFragmentArgs fromBundle(Bundle bundle) {
    AssetAttachmentsFragmentArgs __result = new AssetAttachmentsFragmentArgs();
    // Set before any key is read so the Bundle unparcels its contents with this app's class
    // loader.
    bundle.setClassLoader(AssetAttachmentsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("assetId")) {
      long assetId;
      assetId = bundle.getLong("assetId");
      __result.arguments.put("assetId", assetId);
    } else {
      throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AssetAttachmentsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    AssetAttachmentsFragmentArgs __result = new AssetAttachmentsFragmentArgs();
    if (savedStateHandle.contains("assetId")) {
      long assetId;
      // The value is unboxed straight into a long; the case of an absent key is handled by the
      // branch below.
      assetId = savedStateHandle.get("assetId");
      __result.arguments.put("assetId", assetId);
    } else {
      throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getAssetId() {
    // Each public way of creating an instance stores assetId first, so this unboxing cast always
    // finds a value.
    return (long) arguments.get("assetId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("assetId")) {
      long assetId = (long) arguments.get("assetId");
      __result.putLong("assetId", assetId);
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
    AssetAttachmentsFragmentArgs that = (AssetAttachmentsFragmentArgs) object;
    // Presence is compared before the values, so two instances match only if both hold the key or
    // both lack it.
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
    // The xor with the upper 32 bits folds the whole long into an int, e.g. assetId 5 gives 31*1 +
    // (5 ^ 0) = 36, and assetId 4294967297 gives 31 + 0 = 31.
    result = 31 * result + (int)(getAssetId() ^ (getAssetId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "AssetAttachmentsFragmentArgs{"
        + "assetId=" + getAssetId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AssetAttachmentsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long assetId) {
      this.arguments.put("assetId", assetId);
    }

    public AssetAttachmentsFragmentArgs build() {
      // The constructor copies this map with putAll, so the built object does not share state with
      // the builder.
      AssetAttachmentsFragmentArgs result = new AssetAttachmentsFragmentArgs(arguments);
      return result;
    }

    public Builder setAssetId(long assetId) {
      this.arguments.put("assetId", assetId);
      return this;
    }

    public long getAssetId() {
      return (long) arguments.get("assetId");
    }
  }
}
