/*
 * Holds one required int navigation argument, channel_chat_id, in a HashMap and converts it to and
 * from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read the key and throw
 * IllegalArgumentException when it is absent, and toBundle and toSavedStateHandle write it back
 * under the same key. Builder either copies an existing instance's map or seeds one from an int.
 * build() hands that map to the private constructor, which copies it, so later builder changes
 * don't reach built objects.
 */
package com.dortevel.android.presentation.ui.dialogue.companion.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CompanionFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; every accessor casts back to int, so this key must
   * hold an Integer.
   */
  private final HashMap arguments = new HashMap();

  private CompanionFragmentArgs() {
  }

  private CompanionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CompanionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CompanionFragmentArgs __result = new CompanionFragmentArgs();
    // Points the Bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(CompanionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("channel_chat_id")) {
      int channelChatId;
      channelChatId = bundle.getInt("channel_chat_id");
      __result.arguments.put("channel_chat_id", channelChatId);
    } else {
      throw new IllegalArgumentException("Required argument \"channel_chat_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CompanionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CompanionFragmentArgs __result = new CompanionFragmentArgs();
    if (savedStateHandle.contains("channel_chat_id")) {
      int channelChatId;
      // Unboxes the stored Integer; if the handle holds null under this key, this throws
      // NullPointerException rather than the IllegalArgumentException below.
      channelChatId = savedStateHandle.<Integer>get("channel_chat_id");
      __result.arguments.put("channel_chat_id", channelChatId);
    } else {
      throw new IllegalArgumentException("Required argument \"channel_chat_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getChannelChatId() {
    // Unboxing cast that would throw NullPointerException if the key were absent; fromBundle,
    // fromSavedStateHandle and both Builder constructors all put the key, so instances made
    // through them always have it.
    return (int) arguments.get("channel_chat_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance holds the key, so in practice the Bundle always receives channel_chat_id.
    if (arguments.containsKey("channel_chat_id")) {
      int channelChatId = (int) arguments.get("channel_chat_id");
      __result.putInt("channel_chat_id", channelChatId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("channel_chat_id")) {
      int channelChatId = (int) arguments.get("channel_chat_id");
      __result.set("channel_chat_id", channelChatId);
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
    CompanionFragmentArgs that = (CompanionFragmentArgs) object;
    // Presence is compared first so that two objects differ when only one holds the key; only then
    // are the int values compared.
    if (arguments.containsKey("channel_chat_id") != that.arguments.containsKey("channel_chat_id")) {
      return false;
    }
    if (getChannelChatId() != that.getChannelChatId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a single field the hash is 31 + id; for example, id 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getChannelChatId();
    return result;
  }

  @Override
  public String toString() {
    return "CompanionFragmentArgs{"
        + "channelChatId=" + getChannelChatId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CompanionFragmentArgs original) {
      // Copying the original's map lets the caller change the id without altering the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int channelChatId) {
      this.arguments.put("channel_chat_id", channelChatId);
    }

    @NonNull
    public CompanionFragmentArgs build() {
      // The constructor copies this map, so a setChannelChatId call after build() leaves the
      // returned object unchanged.
      CompanionFragmentArgs result = new CompanionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setChannelChatId(int channelChatId) {
      this.arguments.put("channel_chat_id", channelChatId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getChannelChatId() {
      return (int) arguments.get("channel_chat_id");
    }
  }
}
