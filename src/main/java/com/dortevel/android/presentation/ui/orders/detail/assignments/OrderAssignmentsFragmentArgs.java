/*
 * Carries the single required int orderId for the order-assignments screen and converts it between
 * a Bundle, a SavedStateHandle and a Builder, all through one map keyed by argument name.
 * fromBundle and fromSavedStateHandle check for the key and throw if it is missing, the Builder
 * sets it directly, and toBundle or toSavedStateHandle write it back under the same "orderId" key,
 * so converting out and back yields an equal object.
 */
package com.dortevel.android.presentation.ui.orders.detail.assignments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderAssignmentsFragmentArgs implements NavArgs {
  /**
   * Keys are argument names and values are boxed Integers; every getter casts and unboxes, so
   * reading a key that was never stored throws NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  private OrderAssignmentsFragmentArgs() {
  }

  /**
   * Copies the caller's map so later changes made through a Builder do not reach the built
   * instance.
   */
  private OrderAssignmentsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderAssignmentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderAssignmentsFragmentArgs __result = new OrderAssignmentsFragmentArgs();
    // Set before any lookup so values unparcelled from the bundle resolve against this app's
    // classes.
    bundle.setClassLoader(OrderAssignmentsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderId")) {
      int orderId;
      // Bundle.getInt yields 0 when the key maps to a non-int value, so such a bundle passes the
      // check with orderId 0.
      orderId = bundle.getInt("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderAssignmentsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrderAssignmentsFragmentArgs __result = new OrderAssignmentsFragmentArgs();
    if (savedStateHandle.contains("orderId")) {
      int orderId;
      // The stored Object is cast to Integer and unboxed: a null value throws NullPointerException
      // and a value of another type throws ClassCastException.
      orderId = savedStateHandle.get("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getOrderId() {
    return (int) arguments.get("orderId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("orderId")) {
      int orderId = (int) arguments.get("orderId");
      __result.putInt("orderId", orderId);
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
    OrderAssignmentsFragmentArgs that = (OrderAssignmentsFragmentArgs) object;
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != that.getOrderId()) {
      return false;
    }
    return true;
  }

  /**
   * Example: orderId 5 gives 31 * 1 + 5 = 36; the arithmetic wraps on int overflow.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getOrderId();
    return result;
  }

  @Override
  public String toString() {
    return "OrderAssignmentsFragmentArgs{"
        + "orderId=" + getOrderId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the existing arguments so setters change only this builder, not the original.
     */
    public Builder(@NonNull OrderAssignmentsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int orderId) {
      this.arguments.put("orderId", orderId);
    }

    @NonNull
    public OrderAssignmentsFragmentArgs build() {
      OrderAssignmentsFragmentArgs result = new OrderAssignmentsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public OrderAssignmentsFragmentArgs.Builder setOrderId(int orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getOrderId() {
      return (int) arguments.get("orderId");
    }
  }
}
