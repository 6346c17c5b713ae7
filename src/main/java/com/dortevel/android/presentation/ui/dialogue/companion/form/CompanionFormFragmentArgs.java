/*
 * Holds the one required integer argument "channel_chat_id" for the companion form screen in a
 * name-to-value map, and converts it to and from a Bundle and a SavedStateHandle. Incoming
 * arguments are read through fromBundle or fromSavedStateHandle, which throw
 * IllegalArgumentException when the key is absent, so a parsed instance always carries the id.
 * Code that navigates here builds an instance with Builder and writes it out with toBundle or
 * toSavedStateHandle under the same key. equals, hashCode and toString all read the value through
 * getChannelChatId.
 */
package com.dortevel.android.presentation.ui.dialogue.companion.form;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CompanionFormFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the constructors are private, so only the two factory methods and
   * Builder fill this map.
   */
  private final HashMap arguments = new HashMap();

  private CompanionFormFragmentArgs() {
  }

  private CompanionFormFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CompanionFormFragmentArgs fromBundle(Bundle bundle) {
    CompanionFormFragmentArgs __result = new CompanionFormFragmentArgs();
    // The class loader is set before the first read so the bundle unpacks its contents with this
    // class's loader.
    bundle.setClassLoader(CompanionFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("channel_chat_id")) {
      int channelChatId;
      channelChatId = bundle.getInt("channel_chat_id");
      __result.arguments.put("channel_chat_id", channelChatId);
    } else {
      // There is no default, so a missing id fails here, when the arguments are parsed, not at a
      // later getter call.
      throw new IllegalArgumentException("Required argument \"channel_chat_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CompanionFormFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    CompanionFormFragmentArgs __result = new CompanionFormFragmentArgs();
    if (savedStateHandle.contains("channel_chat_id")) {
      int channelChatId;
      // The generic value from the handle is unboxed to int; the contains check above guarantees
      // the key exists.
      channelChatId = savedStateHandle.get("channel_chat_id");
      __result.arguments.put("channel_chat_id", channelChatId);
    } else {
      throw new IllegalArgumentException("Required argument \"channel_chat_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getChannelChatId() {
    // Unboxes the Integer stored under the argument name by whichever factory method or Builder
    // filled the map.
    return (int) this.arguments.get("channel_chat_id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The id is written only when the map holds it; there is no fallback value to write.
    if (this.arguments.containsKey("channel_chat_id")) {
      int channelChatId = (int) this.arguments.get("channel_chat_id");
      __result.putInt("channel_chat_id", channelChatId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (this.arguments.containsKey("channel_chat_id")) {
      int channelChatId = (int) this.arguments.get("channel_chat_id");
      __result.set("channel_chat_id", channelChatId);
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
    CompanionFormFragmentArgs that = (CompanionFormFragmentArgs) object;
    // Equal means both objects have or both lack the key and the ids match, for example two
    // instances built with id 7.
    if (this.arguments.containsKey("channel_chat_id") != that.arguments.containsKey("channel_chat_id")) {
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
    // With id 7 the hash is 31 * 1 + 7 = 38, so equal ids always give equal hashes.
    result = 31 * result + getChannelChatId();
    return result;
  }

  @Override
  public String toString() {
    return "CompanionFormFragmentArgs{"
        + "channelChatId=" + getChannelChatId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    /**
     * Separate from the built object's map; build copies the entries with putAll, so setter calls
     * made after build do not change an instance already built.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The id is required up front, so every instance this Builder builds has the key.
     */
    public Builder(int channelChatId) {
      this.arguments.put("channel_chat_id", channelChatId);
    }

    /**
     * Copies an existing instance's entries so its id can be replaced without changing the
     * original.
     */
    public Builder(CompanionFormFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public CompanionFormFragmentArgs build() {
      CompanionFormFragmentArgs result = new CompanionFormFragmentArgs(arguments);
      return result;
    }

    public Builder setChannelChatId(int channelChatId) {
      this.arguments.put("channel_chat_id", channelChatId);
      return this;
    }

    public int getChannelChatId() {
      return (int) this.arguments.get("channel_chat_id");
    }
  }
}
