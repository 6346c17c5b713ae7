/*
 * Holds the four navigation arguments of the order negotiation screen in a key-to-value map: a
 * non-null title string, the chat_id and orderStatusId integers, and the can_send_contract flag.
 * It converts them to and from a Bundle or a SavedStateHandle. Both factories require every key
 * and reject a null title, throwing IllegalArgumentException at the first problem, so instances
 * they return always carry all four values. toBundle and toSavedStateHandle write the present
 * values back under the same keys. Builder collects values in its own map, rejects null titles,
 * and build() copies the map into a new instance.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderNegotiationFragmentArgs implements NavArgs {
  /**
   * The values are a String, two boxed Integers and a boxed Boolean, which the getters cast back.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the map key by key.
   */
  private OrderNegotiationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OrderNegotiationFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later builder edits do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderNegotiationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderNegotiationFragmentArgs __result = new OrderNegotiationFragmentArgs();
    // Set before any read so that unparcelling uses this class's loader.
    bundle.setClassLoader(OrderNegotiationFragmentArgs.class.getClassLoader());
    // Keys are checked in the order title, chat_id, orderStatusId, can_send_contract; the first
    // missing key decides the exception message.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // A key can be present yet map to null, so presence and non-null are checked separately,
      // each with its own message.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("chat_id")) {
      int chatId;
      // Read only after containsKey, because getInt returns 0 for an absent key and would hide the
      // omission.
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
    if (bundle.containsKey("can_send_contract")) {
      boolean canSendContract;
      // getBoolean likewise returns false for an absent key, which the containsKey check rules
      // out.
      canSendContract = bundle.getBoolean("can_send_contract");
      __result.arguments.put("can_send_contract", canSendContract);
    } else {
      throw new IllegalArgumentException("Required argument \"can_send_contract\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderNegotiationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrderNegotiationFragmentArgs __result = new OrderNegotiationFragmentArgs();
    // Mirrors fromBundle against saved state, with the same required keys, the same order and the
    // same null-title rule.
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("chat_id")) {
      int chatId;
      chatId = savedStateHandle.get("chat_id");
      __result.arguments.put("chat_id", chatId);
    } else {
      throw new IllegalArgumentException("Required argument \"chat_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("orderStatusId")) {
      int orderStatusId;
      orderStatusId = savedStateHandle.get("orderStatusId");
      __result.arguments.put("orderStatusId", orderStatusId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderStatusId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("can_send_contract")) {
      boolean canSendContract;
      canSendContract = savedStateHandle.get("can_send_contract");
      __result.arguments.put("can_send_contract", canSendContract);
    } else {
      throw new IllegalArgumentException("Required argument \"can_send_contract\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    // Non-null for instances made by either factory or by Builder, since each of them rejects a
    // null title.
    return (String) arguments.get("title");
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
  public boolean getCanSendContract() {
    return (boolean) arguments.get("can_send_contract");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only the keys that are present; an instance built by a factory or by the
    // four-argument Builder holds all four.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("chat_id")) {
      int chatId = (int) arguments.get("chat_id");
      __result.putInt("chat_id", chatId);
    }
    if (arguments.containsKey("orderStatusId")) {
      int orderStatusId = (int) arguments.get("orderStatusId");
      __result.putInt("orderStatusId", orderStatusId);
    }
    if (arguments.containsKey("can_send_contract")) {
      boolean canSendContract = (boolean) arguments.get("can_send_contract");
      __result.putBoolean("can_send_contract", canSendContract);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("chat_id")) {
      int chatId = (int) arguments.get("chat_id");
      __result.set("chat_id", chatId);
    }
    if (arguments.containsKey("orderStatusId")) {
      int orderStatusId = (int) arguments.get("orderStatusId");
      __result.set("orderStatusId", orderStatusId);
    }
    if (arguments.containsKey("can_send_contract")) {
      boolean canSendContract = (boolean) arguments.get("can_send_contract");
      __result.set("can_send_contract", canSendContract);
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
    OrderNegotiationFragmentArgs that = (OrderNegotiationFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // After checking that each key is present on both sides or on neither, titles are compared
    // with equals and the other values with ==.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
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
    if (arguments.containsKey("can_send_contract") != that.arguments.containsKey("can_send_contract")) {
      return false;
    }
    if (getCanSendContract() != that.getCanSendContract()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For title "a" (hash 97), chatId 3, orderStatusId 2 and canSendContract true: 31+97 = 128,
    // 128*31+3 = 3971, 3971*31+2 = 123103, 123103*31+1 = 3816194.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + getChatId();
    result = 31 * result + getOrderStatusId();
    result = 31 * result + (getCanSendContract() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "OrderNegotiationFragmentArgs{"
        + "title=" + getTitle()
        + ", chatId=" + getChatId()
        + ", orderStatusId=" + getOrderStatusId()
        + ", canSendContract=" + getCanSendContract()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    /**
     * Kept separate from the original args and from every instance that build() returns.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@SuppressWarnings("unused") @NonNull OrderNegotiationFragmentArgs original) {
      // Copies the original's entries, so the setters leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String title, int chatId, int orderStatusId,
        boolean canSendContract) {
      // The @NonNull annotation does not stop a null at run time, so the title is checked
      // explicitly.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      this.arguments.put("chat_id", chatId);
      this.arguments.put("orderStatusId", orderStatusId);
      this.arguments.put("can_send_contract", canSendContract);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderNegotiationFragmentArgs build() {
      // Each call snapshots the current values into a new instance.
      OrderNegotiationFragmentArgs result = new OrderNegotiationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      // Applies the same null check as the constructor, so this path does not store a null title
      // either.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setChatId(int chatId) {
      this.arguments.put("chat_id", chatId);
      return this;
    }

    @NonNull
    public Builder setOrderStatusId(int orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    @NonNull
    public Builder setCanSendContract(boolean canSendContract) {
      this.arguments.put("can_send_contract", canSendContract);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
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
    public boolean getCanSendContract() {
      return (boolean) arguments.get("can_send_contract");
    }
  }
}
