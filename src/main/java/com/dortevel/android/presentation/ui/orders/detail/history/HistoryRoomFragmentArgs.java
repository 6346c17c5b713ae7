/*
 * Carries the two required int navigation arguments for the history room screen, chat_id and
 * orderStatusId, in a raw map keyed by those strings. fromBundle and fromSavedStateHandle fill the
 * map and throw IllegalArgumentException when either key is absent. toBundle and
 * toSavedStateHandle write the values back under the same keys. The Builder creates new argument
 * sets or copies existing ones. Every method uses the same literal key strings, so renaming one
 * means changing all of them.
 */
package com.dortevel.android.presentation.ui.orders.detail.history;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HistoryRoomFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private HistoryRoomFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HistoryRoomFragmentArgs(HashMap argumentsMap) {
    // Copies rather than keeps the given map, so later setter calls on the Builder that produced
    // it cannot change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static HistoryRoomFragmentArgs fromBundle(Bundle bundle) {
    HistoryRoomFragmentArgs __result = new HistoryRoomFragmentArgs();
    // The class loader is set before any value is read so the bundle unparcels its contents with
    // the app's loader.
    bundle.setClassLoader(HistoryRoomFragmentArgs.class.getClassLoader());
    // Presence is checked explicitly because getInt would silently return 0 for a missing key,
    // which would be indistinguishable from a real chat id of 0.
    if (bundle.containsKey("chat_id")) {
      int chatId;
      chatId = bundle.getInt("chat_id");
      __result.arguments.put("chat_id", chatId);
    } else {
      throw new IllegalArgumentException("Required argument \"chat_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderStatusId")) {
      int orderStatusId;
      orderStatusId = bundle.getInt("orderStatusId");
      __result.arguments.put("orderStatusId", orderStatusId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderStatusId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static HistoryRoomFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    HistoryRoomFragmentArgs __result = new HistoryRoomFragmentArgs();
    if (savedStateHandle.contains("chat_id")) {
      int chatId;
      // contains only proves the key exists; if it maps to null, unboxing the Integer into an int
      // throws NullPointerException.
      chatId = savedStateHandle.<Integer>get("chat_id");
      __result.arguments.put("chat_id", chatId);
    } else {
      throw new IllegalArgumentException("Required argument \"chat_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("orderStatusId")) {
      int orderStatusId;
      orderStatusId = savedStateHandle.<Integer>get("orderStatusId");
      __result.arguments.put("orderStatusId", orderStatusId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderStatusId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getChatId() {
    return (int) arguments.get("chat_id");
  }

  @SuppressWarnings("unchecked")
  public int getOrderStatusId() {
    return (int) arguments.get("orderStatusId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances built by this class these checks always pass, so both keys are written; they
    // only matter if the map lacked a key.
    if (arguments.containsKey("chat_id")) {
      int chatId = (int) arguments.get("chat_id");
      __result.putInt("chat_id", chatId);
    }
    if (arguments.containsKey("orderStatusId")) {
      int orderStatusId = (int) arguments.get("orderStatusId");
      __result.putInt("orderStatusId", orderStatusId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("chat_id")) {
      int chatId = (int) arguments.get("chat_id");
      __result.set("chat_id", chatId);
    }
    if (arguments.containsKey("orderStatusId")) {
      int orderStatusId = (int) arguments.get("orderStatusId");
      __result.set("orderStatusId", orderStatusId);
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
    HistoryRoomFragmentArgs that = (HistoryRoomFragmentArgs) object;
    // Key presence is compared before values so that a missing key on one side fails the
    // comparison instead of reaching a getter that would unbox null.
    if (arguments.containsKey("chat_id") != that.arguments.containsKey("chat_id")) {
      return false;
    }
    if (getChatId() != that.getChatId()) {
      return false;
    }
    if (arguments.containsKey("orderStatusId") != that.arguments.containsKey("orderStatusId")) {
      return false;
    }
    if (getOrderStatusId() != that.getOrderStatusId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: chatId 5 and orderStatusId 2 give 31*1+5 = 36, then 31*36+2 = 1118.
    result = 31 * result + getChatId();
    result = 31 * result + getOrderStatusId();
    return result;
  }

  @Override
  public String toString() {
    return "HistoryRoomFragmentArgs{"
        + "chatId=" + getChatId()
        + ", orderStatusId=" + getOrderStatusId()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(HistoryRoomFragmentArgs original) {
      // Copies the original's map, so setters called on this builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int chatId, int orderStatusId) {
      this.arguments.put("chat_id", chatId);
      this.arguments.put("orderStatusId", orderStatusId);
    }

    public HistoryRoomFragmentArgs build() {
      // The private constructor copies this map, so the builder can keep being changed or reused
      // after build without affecting instances it already returned.
      HistoryRoomFragmentArgs result = new HistoryRoomFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setChatId(int chatId) {
      this.arguments.put("chat_id", chatId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setOrderStatusId(int orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getChatId() {
      return (int) arguments.get("chat_id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getOrderStatusId() {
      return (int) arguments.get("orderStatusId");
    }
  }
}
