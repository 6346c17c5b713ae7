/*
 * Carries three required int arguments for the order-attachments screen, orderId, chatId and
 * orderStatusId, and converts them between a Bundle, a SavedStateHandle and a Builder, all through
 * one map keyed by argument name. The two from-methods read the keys in the order orderId, chatId,
 * orderStatusId and throw on the first missing one. The to-methods write every present key back
 * under the same name, so converting out and back yields an equal object. The Builder is the only
 * path that supplies a map to the private constructor.
 */
package com.dortevel.android.presentation.ui.orders.detail.attachments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderAttachmentsFragmentArgs implements NavArgs {
  /**
   * Values are boxed Integers keyed by argument name; getters cast and unbox them, so reading a
   * key that was never stored throws NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  private OrderAttachmentsFragmentArgs() {
  }

  /**
   * Copies the builder's map so that setters called after build() leave this instance unchanged.
   */
  private OrderAttachmentsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderAttachmentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderAttachmentsFragmentArgs __result = new OrderAttachmentsFragmentArgs();
    // Set before reading so any values unparcelled from the bundle resolve against this app's
    // classes.
    bundle.setClassLoader(OrderAttachmentsFragmentArgs.class.getClassLoader());
    // Each key is checked in turn: a bundle holding only orderId passes here, then fails on chatId
    // with IllegalArgumentException, so no partial result is returned.
    if (bundle.containsKey("orderId")) {
      int orderId;
      // Bundle.getInt returns 0 when the stored value is not an int, so such an entry is accepted
      // as 0 rather than rejected.
      orderId = bundle.getInt("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("chatId")) {
      int chatId;
      chatId = bundle.getInt("chatId");
      __result.arguments.put("chatId", chatId);
    } else {
      throw new IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue");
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

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderAttachmentsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrderAttachmentsFragmentArgs __result = new OrderAttachmentsFragmentArgs();
    if (savedStateHandle.contains("orderId")) {
      int orderId;
      // The stored Object is cast to Integer and unboxed, so a null value throws
      // NullPointerException and a value of another type throws ClassCastException.
      orderId = savedStateHandle.get("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("chatId")) {
      int chatId;
      chatId = savedStateHandle.get("chatId");
      __result.arguments.put("chatId", chatId);
    } else {
      throw new IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("orderStatusId")) {
      int orderStatusId;
      orderStatusId = savedStateHandle.get("orderStatusId");
      __result.arguments.put("orderStatusId", orderStatusId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderStatusId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getOrderId() {
    return (int) arguments.get("orderId");
  }

  @SuppressWarnings("unchecked")
  public int getChatId() {
    return (int) arguments.get("chatId");
  }

  @SuppressWarnings("unchecked")
  public int getOrderStatusId() {
    return (int) arguments.get("orderStatusId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys absent from the map are skipped rather than written, so the bundle carries only the
    // arguments this instance holds.
    if (arguments.containsKey("orderId")) {
      int orderId = (int) arguments.get("orderId");
      __result.putInt("orderId", orderId);
    }
    if (arguments.containsKey("chatId")) {
      int chatId = (int) arguments.get("chatId");
      __result.putInt("chatId", chatId);
    }
    if (arguments.containsKey("orderStatusId")) {
      int orderStatusId = (int) arguments.get("orderStatusId");
      __result.putInt("orderStatusId", orderStatusId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderId")) {
      int orderId = (int) arguments.get("orderId");
      __result.set("orderId", orderId);
    }
    if (arguments.containsKey("chatId")) {
      int chatId = (int) arguments.get("chatId");
      __result.set("chatId", chatId);
    }
    if (arguments.containsKey("orderStatusId")) {
      int orderStatusId = (int) arguments.get("orderStatusId");
      __result.set("orderStatusId", orderStatusId);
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
    OrderAttachmentsFragmentArgs that = (OrderAttachmentsFragmentArgs) object;
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != that.getOrderId()) {
      return false;
    }
    if (arguments.containsKey("chatId") != that.arguments.containsKey("chatId")) {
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

  /**
   * Example: orderId 1, chatId 2, orderStatusId 3 give ((31 + 1) * 31 + 2) * 31 + 3 = 30817.
   * Swapping two values changes the hash because each step multiplies by 31 first, and int
   * overflow wraps.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getOrderId();
    result = 31 * result + getChatId();
    result = 31 * result + getOrderStatusId();
    return result;
  }

  @Override
  public String toString() {
    return "OrderAttachmentsFragmentArgs{"
        + "orderId=" + getOrderId()
        + ", chatId=" + getChatId()
        + ", orderStatusId=" + getOrderStatusId()
        + "}";
  }

  /**
   * Collects arguments in its own map and hands a copy to each built instance, so one builder can
   * produce several differing args objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's arguments so single fields can be changed
     * without touching the original.
     */
    public Builder(@NonNull OrderAttachmentsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes all three values, so every key is present in anything built from this constructor.
     */
    public Builder(int orderId, int chatId, int orderStatusId) {
      this.arguments.put("orderId", orderId);
      this.arguments.put("chatId", chatId);
      this.arguments.put("orderStatusId", orderStatusId);
    }

    @NonNull
    public OrderAttachmentsFragmentArgs build() {
      OrderAttachmentsFragmentArgs result = new OrderAttachmentsFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces any earlier orderId and returns this builder for chaining; the other two setters
     * follow the same pattern.
     */
    @NonNull
    public OrderAttachmentsFragmentArgs.Builder setOrderId(int orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public OrderAttachmentsFragmentArgs.Builder setChatId(int chatId) {
      this.arguments.put("chatId", chatId);
      return this;
    }

    @NonNull
    public OrderAttachmentsFragmentArgs.Builder setOrderStatusId(int orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getOrderId() {
      return (int) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    public int getChatId() {
      return (int) arguments.get("chatId");
    }

    @SuppressWarnings("unchecked")
    public int getOrderStatusId() {
      return (int) arguments.get("orderStatusId");
    }
  }
}
