/*
 * Holds and converts the single required argument of the order details destination, the string
 * orderStatusId. Instances come from a Bundle, a SavedStateHandle or the Builder, all of which
 * reject a missing or null value, and can be turned back into either container with the same key.
 * Because every entry point enforces presence, getOrderStatusId returns a non-null string for any
 * instance made through them.
 */
package com.dortevel.android.presentation.ui.orders.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "orderStatusId" is the only key.
   */
  private final HashMap arguments = new HashMap();

  private OrderDetailsFragmentArgs() {
  }

  /**
   * Copies the map, so later Builder changes do not alter a built instance.
   */
  private OrderDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrderDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderDetailsFragmentArgs __result = new OrderDetailsFragmentArgs();
    // Sets the class loader before reading, as Bundle requires for unparcelling; the value read
    // here is a plain String.
    bundle.setClassLoader(OrderDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderStatusId")) {
      String orderStatusId;
      orderStatusId = bundle.getString("orderStatusId");
      // A key present with a null value is rejected the same way as a missing key, since the
      // argument has no default.
      if (orderStatusId == null) {
        throw new IllegalArgumentException("Argument \"orderStatusId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderStatusId", orderStatusId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderStatusId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrderDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrderDetailsFragmentArgs __result = new OrderDetailsFragmentArgs();
    if (savedStateHandle.contains("orderStatusId")) {
      String orderStatusId;
      // The stored value is cast to String; a non-string stored under this key would raise
      // ClassCastException here.
      orderStatusId = savedStateHandle.get("orderStatusId");
      if (orderStatusId == null) {
        throw new IllegalArgumentException("Argument \"orderStatusId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderStatusId", orderStatusId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderStatusId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderStatusId() {
    // Non-null for instances from fromBundle, fromSavedStateHandle or Builder, as each rejects
    // null.
    return (String) arguments.get("orderStatusId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for those instances, so the round trip is symmetrical:
    // fromBundle(args.toBundle()) equals args.
    if (arguments.containsKey("orderStatusId")) {
      String orderStatusId = (String) arguments.get("orderStatusId");
      __result.putString("orderStatusId", orderStatusId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderStatusId")) {
      String orderStatusId = (String) arguments.get("orderStatusId");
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
    OrderDetailsFragmentArgs that = (OrderDetailsFragmentArgs) object;
    // Compares presence before value, mirroring the other argument classes, though every reachable
    // instance has the key.
    if (arguments.containsKey("orderStatusId") != that.arguments.containsKey("orderStatusId")) {
      return false;
    }
    // Uses String.equals, so two instances built from separate strings "42" are equal.
    if (getOrderStatusId() != null ? !getOrderStatusId().equals(that.getOrderStatusId()) : that.getOrderStatusId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for "42", "42".hashCode() is 52 * 31 + 50 = 1662, giving 31 * 1 + 1662 = 1693.
    result = 31 * result + (getOrderStatusId() != null ? getOrderStatusId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderDetailsFragmentArgs{"
        + "orderStatusId=" + getOrderStatusId()
        + "}";
  }

  /**
   * Mutable companion for creating or changing arguments; build copies its map, so one Builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values, for changing only some of them.
     */
    public Builder(OrderDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires the value up front, so build never yields an instance without it.
     */
    public Builder(@NonNull String orderStatusId) {
      if (orderStatusId == null) {
        throw new IllegalArgumentException("Argument \"orderStatusId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderStatusId", orderStatusId);
    }

    @NonNull
    public OrderDetailsFragmentArgs build() {
      OrderDetailsFragmentArgs result = new OrderDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOrderStatusId(@NonNull String orderStatusId) {
      if (orderStatusId == null) {
        throw new IllegalArgumentException("Argument \"orderStatusId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderStatusId() {
      return (String) arguments.get("orderStatusId");
    }
  }
}
