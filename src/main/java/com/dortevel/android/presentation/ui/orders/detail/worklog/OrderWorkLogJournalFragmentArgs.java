/*
 * Holds the one required navigation argument, an int order status id, for the work-log journal
 * screen, and converts it to and from a Bundle or a SavedStateHandle. Both factory methods and
 * both Builder constructors store the id under the key "orderStatusId" or throw, so every instance
 * a caller can obtain has that key. The getter, the to-converters, equals, hashCode and toString
 * all read the same map, and the Builder copies into a map of its own so later setter calls leave
 * built instances unchanged.
 */
package com.dortevel.android.presentation.ui.orders.detail.worklog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderWorkLogJournalFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to its boxed value; it only ever holds the "orderStatusId" entry,
   * and the getters unbox that entry back to int.
   */
  private final HashMap arguments = new HashMap();

  private OrderWorkLogJournalFragmentArgs() {
  }

  private OrderWorkLogJournalFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static OrderWorkLogJournalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderWorkLogJournalFragmentArgs __result = new OrderWorkLogJournalFragmentArgs();
    // The class loader is set on the bundle before any value is read from it.
    bundle.setClassLoader(OrderWorkLogJournalFragmentArgs.class.getClassLoader());
    // The argument has no default, so a missing key throws instead of falling back to 0.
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
  @NonNull
  public static OrderWorkLogJournalFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrderWorkLogJournalFragmentArgs __result = new OrderWorkLogJournalFragmentArgs();
    if (savedStateHandle.contains("orderStatusId")) {
      int orderStatusId;
      // The value comes back boxed and is unboxed into the int local before it is stored.
      orderStatusId = savedStateHandle.get("orderStatusId");
      __result.arguments.put("orderStatusId", orderStatusId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderStatusId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getOrderStatusId() {
    // Unboxing needs the key to be present, which every factory method and every Builder
    // constructor ensures.
    return (int) arguments.get("orderStatusId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The id is written only when the key is present, so an empty map would produce an empty
    // Bundle rather than a zero.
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
    OrderWorkLogJournalFragmentArgs that = (OrderWorkLogJournalFragmentArgs) object;
    // Presence is compared first, so the id comparison below only runs when both instances agree
    // on whether the key exists.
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
    // The id alone decides the hash; for example, id 5 gives 31 * 1 + 5 = 36, and two instances
    // that are equal share that value.
    result = 31 * result + getOrderStatusId();
    return result;
  }

  @Override
  public String toString() {
    return "OrderWorkLogJournalFragmentArgs{"
        + "orderStatusId=" + getOrderStatusId()
        + "}";
  }

  /**
   * Builds instances either from an explicit id or from a copy of an existing instance's map;
   * build() copies the map again, so one builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull OrderWorkLogJournalFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
    }

    @NonNull
    public OrderWorkLogJournalFragmentArgs build() {
      OrderWorkLogJournalFragmentArgs result = new OrderWorkLogJournalFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOrderStatusId(int orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getOrderStatusId() {
      return (int) arguments.get("orderStatusId");
    }
  }
}
