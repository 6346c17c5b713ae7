/*
 * Holds the arguments received by the order tasks screen, which needs a single value, the order
 * uuid. That value has no default: fromBundle and fromSavedStateHandle throw when the key is
 * absent or null, and both Builder constructors demand a uuid, so every instance carries a
 * non-null one. The map-backed storage lets the Builder copy values in and out, and toBundle or
 * toSavedStateHandle write the uuid back under the same key.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.tasks;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderTasksFragmentArgs implements NavArgs {
  /**
   * Holds order_uuid in every instance that a factory or the Builder returns.
   */
  private final HashMap arguments = new HashMap();

  private OrderTasksFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OrderTasksFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so later Builder changes do not reach an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrderTasksFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderTasksFragmentArgs __result = new OrderTasksFragmentArgs();
    bundle.setClassLoader(OrderTasksFragmentArgs.class.getClassLoader());
    // A missing key throws here instead of taking a default, so opening this screen without a uuid
    // fails as soon as its arguments are read.
    if (bundle.containsKey("order_uuid")) {
      String orderUuid;
      orderUuid = bundle.getString("order_uuid");
      if (orderUuid == null) {
        throw new IllegalArgumentException("Argument \"order_uuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("order_uuid", orderUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"order_uuid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrderTasksFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrderTasksFragmentArgs __result = new OrderTasksFragmentArgs();
    // Same rules as fromBundle: an absent or null uuid throws.
    if (savedStateHandle.contains("order_uuid")) {
      String orderUuid;
      orderUuid = savedStateHandle.get("order_uuid");
      if (orderUuid == null) {
        throw new IllegalArgumentException("Argument \"order_uuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("order_uuid", orderUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"order_uuid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderUuid() {
    return (String) arguments.get("order_uuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance holds the key, so the uuid is always written and fromBundle can read it back.
    if (arguments.containsKey("order_uuid")) {
      String orderUuid = (String) arguments.get("order_uuid");
      __result.putString("order_uuid", orderUuid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("order_uuid")) {
      String orderUuid = (String) arguments.get("order_uuid");
      __result.set("order_uuid", orderUuid);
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
    OrderTasksFragmentArgs that = (OrderTasksFragmentArgs) object;
    // Presence is compared first, then the uuid string itself.
    if (arguments.containsKey("order_uuid") != that.arguments.containsKey("order_uuid")) {
      return false;
    }
    if (getOrderUuid() != null ? !getOrderUuid().equals(that.getOrderUuid()) : that.getOrderUuid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Gives 31 plus the uuid's hash; for uuid "a", whose String hash is 97, the result is 128.
    int result = 1;
    result = 31 * result + (getOrderUuid() != null ? getOrderUuid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderTasksFragmentArgs{"
        + "orderUuid=" + getOrderUuid()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrderTasksFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String orderUuid) {
      if (orderUuid == null) {
        throw new IllegalArgumentException("Argument \"order_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_uuid", orderUuid);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderTasksFragmentArgs build() {
      OrderTasksFragmentArgs result = new OrderTasksFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrderUuid(@NonNull String orderUuid) {
      // Rejects null so that replacing the uuid keeps every built instance's non-null guarantee.
      if (orderUuid == null) {
        throw new IllegalArgumentException("Argument \"order_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_uuid", orderUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderUuid() {
      return (String) arguments.get("order_uuid");
    }
  }
}
