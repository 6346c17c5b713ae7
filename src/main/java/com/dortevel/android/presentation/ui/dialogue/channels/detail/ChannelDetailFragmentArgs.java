/*
 * Holds the single integer argument channel_id for a navigation destination, rebuilding it from a
 * Bundle or SavedStateHandle and writing it back to either form. Every path reads and writes one
 * untyped HashMap under the same "channel_id" key that the Bundle uses. This covers fromBundle,
 * toBundle, the Builder and equals. Both constructors are private, so instances come only from the
 * two static factories or the nested Builder.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChannelDetailFragmentArgs implements NavArgs {
  /**
   * Holds a boxed Integer under "channel_id"; each read casts it back to int, which unboxes it.
   */
  private final HashMap arguments = new HashMap();

  private ChannelDetailFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later setChannelId calls on that builder do not change an
   * instance already built.
   */
  private ChannelDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ChannelDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChannelDetailFragmentArgs __result = new ChannelDetailFragmentArgs();
    // Sets the class loader on the bundle before any value is read from it.
    bundle.setClassLoader(ChannelDetailFragmentArgs.class.getClassLoader());
    // A missing key fails at once with IllegalArgumentException instead of defaulting, since
    // channel_id has no default value.
    if (bundle.containsKey("channel_id")) {
      int channelId;
      channelId = bundle.getInt("channel_id");
      __result.arguments.put("channel_id", channelId);
    } else {
      throw new IllegalArgumentException("Required argument \"channel_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static ChannelDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChannelDetailFragmentArgs __result = new ChannelDetailFragmentArgs();
    if (savedStateHandle.contains("channel_id")) {
      int channelId;
      // The Integer returned by SavedStateHandle.get is unboxed into the local int.
      channelId = savedStateHandle.get("channel_id");
      __result.arguments.put("channel_id", channelId);
    } else {
      throw new IllegalArgumentException("Required argument \"channel_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getChannelId() {
    return (int) arguments.get("channel_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both factories and both Builder constructors leave channel_id in the map, so for instances
    // made here this check always passes.
    if (arguments.containsKey("channel_id")) {
      int channelId = (int) arguments.get("channel_id");
      __result.putInt("channel_id", channelId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("channel_id")) {
      int channelId = (int) arguments.get("channel_id");
      __result.set("channel_id", channelId);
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
    ChannelDetailFragmentArgs that = (ChannelDetailFragmentArgs) object;
    // Compares whether the key is present on each side before comparing the values themselves.
    if (arguments.containsKey("channel_id") != that.arguments.containsKey("channel_id")) {
      return false;
    }
    if (getChannelId() != that.getChannelId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: channelId 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + (getChannelId());
    return result;
  }

  @Override
  public String toString() {
    return "ChannelDetailFragmentArgs{"
        + "channelId=" + getChannelId()
        + "}";
  }

  /**
   * Starts either from a fresh channel id or from a copy of an existing args map; setChannelId
   * returns the builder so calls can chain before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int channelId) {
      this.arguments.put("channel_id", channelId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ChannelDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ChannelDetailFragmentArgs build() {
      ChannelDetailFragmentArgs result = new ChannelDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setChannelId(int channelId) {
      this.arguments.put("channel_id", channelId);
      return this;
    }

    public int getChannelId() {
      return (int) arguments.get("channel_id");
    }
  }
}
