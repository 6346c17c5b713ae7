/*
 * Carries the order status id and chat id that a chat room screen needs, converting them between a
 * Bundle, a SavedStateHandle and typed getters. Both values sit in one raw HashMap under the same
 * keys as the Bundle, orderStatusId and chat_id. fromBundle and fromSavedStateHandle fill it and
 * reject a missing key, Builder fills it directly, and toBundle or toSavedStateHandle turn it
 * back. Every construction path shown stores both keys, which the unboxing getters, equals and
 * hashCode rely on.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChatRoomFragmentArgs implements NavArgs {
  /**
   * Values are boxed Integers; a missing key would make the getters throw NullPointerException on
   * unboxing.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  /**
   * Used by Builder.build; copies the Builder's entries, so later Builder changes do not alter
   * this object.
   */
  @SuppressWarnings("unchecked")
  private ChatRoomFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private ChatRoomFragmentArgs() {
  }

  @NonNull
  public static ChatRoomFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChatRoomFragmentArgs __result = new ChatRoomFragmentArgs();
    bundle.setClassLoader(ChatRoomFragmentArgs.class.getClassLoader());
    // Keys are checked in order, orderStatusId then chat_id; the first one absent ends the call
    // with IllegalArgumentException.
    if (bundle.containsKey("orderStatusId")) {
      int orderStatusId;
      // Bundle.getInt returns 0 when the key holds a value of another type, so a wrongly typed
      // entry arrives as 0 instead of failing.
      orderStatusId = bundle.getInt("orderStatusId");
      __result.arguments.put("orderStatusId", orderStatusId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderStatusId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("chat_id")) {
      int chatId;
      chatId = bundle.getInt("chat_id");
      __result.arguments.put("chat_id", chatId);
    } else {
      throw new IllegalArgumentException("Required argument \"chat_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static ChatRoomFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChatRoomFragmentArgs __result = new ChatRoomFragmentArgs();
    if (savedStateHandle.contains("orderStatusId")) {
      int orderStatusId;
      // Unlike the Bundle path, a stored null here throws NullPointerException on unboxing and a
      // non-Integer value throws ClassCastException.
      orderStatusId = savedStateHandle.get("orderStatusId");
      __result.arguments.put("orderStatusId", orderStatusId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderStatusId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("chat_id")) {
      int chatId;
      chatId = savedStateHandle.get("chat_id");
      __result.arguments.put("chat_id", chatId);
    } else {
      throw new IllegalArgumentException("Required argument \"chat_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getOrderStatusId() {
    return (int) arguments.get("orderStatusId");
  }

  @SuppressWarnings("unchecked")
  public int getChatId() {
    return (int) arguments.get("chat_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guard skips absent keys instead of unboxing null, so an incomplete map would
    // yield a smaller Bundle.
    if (arguments.containsKey("orderStatusId")) {
      int orderStatusId = (int) arguments.get("orderStatusId");
      __result.putInt("orderStatusId", orderStatusId);
    }
    if (arguments.containsKey("chat_id")) {
      int chatId = (int) arguments.get("chat_id");
      __result.putInt("chat_id", chatId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderStatusId")) {
      int orderStatusId = (int) arguments.get("orderStatusId");
      __result.set("orderStatusId", orderStatusId);
    }
    if (arguments.containsKey("chat_id")) {
      int chatId = (int) arguments.get("chat_id");
      __result.set("chat_id", chatId);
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
    ChatRoomFragmentArgs that = (ChatRoomFragmentArgs) object;
    // Checks each key's presence, then its value; two objects holding the same pair of ints
    // compare equal whichever path built them.
    if (arguments.containsKey("orderStatusId") != that.arguments.containsKey("orderStatusId")) {
      return false;
    }
    if (getOrderStatusId() != that.getOrderStatusId()) {
      return false;
    }
    if (arguments.containsKey("chat_id") != that.arguments.containsKey("chat_id")) {
      return false;
    }
    if (getChatId() != that.getChatId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: orderStatusId 2 and chatId 5 give 31 * (31 + 2) + 5 = 1028; equal objects hash
    // alike because both steps use the same two ints.
    result = 31 * result + getOrderStatusId();
    result = 31 * result + getChatId();
    return result;
  }

  @Override
  public String toString() {
    return "ChatRoomFragmentArgs{"
        + "orderStatusId=" + getOrderStatusId()
        + ", chatId=" + getChatId()
        + "}";
  }

  /**
   * Mutable staging area for args; build() copies the map, so one Builder can produce several
   * independent objects.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing object's values so one field can be changed and the rest kept.
     */
    public Builder(@NonNull ChatRoomFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes both required values up front, so build() needs no presence checks.
     */
    @SuppressWarnings("unchecked")
    public Builder(int orderStatusId, int chatId) {
      this.arguments.put("orderStatusId", orderStatusId);
      this.arguments.put("chat_id", chatId);
    }

    @NonNull
    public ChatRoomFragmentArgs build() {
      ChatRoomFragmentArgs result = new ChatRoomFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOrderStatusId(int orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    @NonNull
    public Builder setChatId(int chatId) {
      this.arguments.put("chat_id", chatId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getOrderStatusId() {
      return (int) arguments.get("orderStatusId");
    }

    @SuppressWarnings("unchecked")
    public int getChatId() {
      return (int) arguments.get("chat_id");
    }
  }
}
