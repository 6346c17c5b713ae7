/*
 * Holds the arguments received by the order documents screen: an order uuid, a numeric order id
 * and a contract id. Instances come from a Bundle, a SavedStateHandle or the Builder, and can be
 * written back to either container. Each reading path fills a missing key with an empty string or
 * 0, so a value survives a round trip through toBundle and fromBundle. Values sit in one private
 * map that the Builder copies in and out, and equality and hashing are computed from that map.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.documents;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderDocumentsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; fromBundle and fromSavedStateHandle fill all three keys, while a
   * Builder started empty may leave some out.
   */
  private final HashMap arguments = new HashMap();

  private OrderDocumentsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OrderDocumentsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrderDocumentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderDocumentsFragmentArgs __result = new OrderDocumentsFragmentArgs();
    // Sets the loader the bundle uses when it unparcels its contents, before any key is read.
    bundle.setClassLoader(OrderDocumentsFragmentArgs.class.getClassLoader());
    // A key that is present but null is rejected because the getter promises a non-null uuid; an
    // absent key falls back to an empty string instead.
    if (bundle.containsKey("order_uuid")) {
      String orderUuid;
      orderUuid = bundle.getString("order_uuid");
      if (orderUuid == null) {
        throw new IllegalArgumentException("Argument \"order_uuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("order_uuid", orderUuid);
    } else {
      __result.arguments.put("order_uuid", "");
    }
    // An absent order_id becomes 0, so the screen cannot tell a missing id from an explicit 0.
    if (bundle.containsKey("order_id")) {
      int orderId;
      orderId = bundle.getInt("order_id");
      __result.arguments.put("order_id", orderId);
    } else {
      __result.arguments.put("order_id", 0);
    }
    // Unlike the uuid, a contract id that is present but null is stored as null.
    if (bundle.containsKey("order_contract_id")) {
      String orderContractId;
      orderContractId = bundle.getString("order_contract_id");
      __result.arguments.put("order_contract_id", orderContractId);
    } else {
      __result.arguments.put("order_contract_id", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrderDocumentsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same rules as fromBundle to typed values read from the handle; for example, an
    // empty handle yields an empty uuid, id 0 and an empty contract id.
    OrderDocumentsFragmentArgs __result = new OrderDocumentsFragmentArgs();
    if (savedStateHandle.contains("order_uuid")) {
      String orderUuid;
      orderUuid = savedStateHandle.get("order_uuid");
      if (orderUuid == null) {
        throw new IllegalArgumentException("Argument \"order_uuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("order_uuid", orderUuid);
    } else {
      __result.arguments.put("order_uuid", "");
    }
    if (savedStateHandle.contains("order_id")) {
      int orderId;
      // The stored value is unboxed to int here, so the handle must hold an Integer under this
      // key.
      orderId = savedStateHandle.get("order_id");
      __result.arguments.put("order_id", orderId);
    } else {
      __result.arguments.put("order_id", 0);
    }
    if (savedStateHandle.contains("order_contract_id")) {
      String orderContractId;
      orderContractId = savedStateHandle.get("order_contract_id");
      __result.arguments.put("order_contract_id", orderContractId);
    } else {
      __result.arguments.put("order_contract_id", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderUuid() {
    return (String) arguments.get("order_uuid");
  }

  @SuppressWarnings("unchecked")
  public int getOrderId() {
    return (int) arguments.get("order_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderContractId() {
    return (String) arguments.get("order_contract_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes every key with the same defaults as fromBundle, so fromBundle(args.toBundle()) equals
    // args whenever args holds all three keys and a non-null uuid.
    Bundle __result = new Bundle();
    if (arguments.containsKey("order_uuid")) {
      String orderUuid = (String) arguments.get("order_uuid");
      __result.putString("order_uuid", orderUuid);
    } else {
      __result.putString("order_uuid", "");
    }
    if (arguments.containsKey("order_id")) {
      int orderId = (int) arguments.get("order_id");
      __result.putInt("order_id", orderId);
    } else {
      __result.putInt("order_id", 0);
    }
    if (arguments.containsKey("order_contract_id")) {
      String orderContractId = (String) arguments.get("order_contract_id");
      __result.putString("order_contract_id", orderContractId);
    } else {
      __result.putString("order_contract_id", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle for a SavedStateHandle, using the same keys and defaults.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("order_uuid")) {
      String orderUuid = (String) arguments.get("order_uuid");
      __result.set("order_uuid", orderUuid);
    } else {
      __result.set("order_uuid", "");
    }
    if (arguments.containsKey("order_id")) {
      int orderId = (int) arguments.get("order_id");
      __result.set("order_id", orderId);
    } else {
      __result.set("order_id", 0);
    }
    if (arguments.containsKey("order_contract_id")) {
      String orderContractId = (String) arguments.get("order_contract_id");
      __result.set("order_contract_id", orderContractId);
    } else {
      __result.set("order_contract_id", "");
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
    OrderDocumentsFragmentArgs that = (OrderDocumentsFragmentArgs) object;
    // Presence of each key is compared before its value, so an instance whose map lacks a key
    // never equals one that has it, even when the defaults would make their bundles match.
    if (arguments.containsKey("order_uuid") != that.arguments.containsKey("order_uuid")) {
      return false;
    }
    if (getOrderUuid() != null ? !getOrderUuid().equals(that.getOrderUuid()) : that.getOrderUuid() != null) {
      return false;
    }
    if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
      return false;
    }
    if (getOrderId() != that.getOrderId()) {
      return false;
    }
    if (arguments.containsKey("order_contract_id") != that.arguments.containsKey("order_contract_id")) {
      return false;
    }
    if (getOrderContractId() != null ? !getOrderContractId().equals(that.getOrderContractId()) : that.getOrderContractId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines uuid, id and contract id in that order with factor 31, a null string adding 0; it
    // ignores which keys are present, which still keeps equal instances hashing alike.
    result = 31 * result + (getOrderUuid() != null ? getOrderUuid().hashCode() : 0);
    result = 31 * result + getOrderId();
    result = 31 * result + (getOrderContractId() != null ? getOrderContractId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderDocumentsFragmentArgs{"
        + "orderUuid=" + getOrderUuid()
        + ", orderId=" + getOrderId()
        + ", orderContractId=" + getOrderContractId()
        + "}";
  }

  public static final class Builder {
    /**
     * Starts empty or as a copy of an existing instance's map; build copies it again into the new
     * instance.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Sets no keys, so build yields an instance with an empty map until setters run; toBundle
     * still writes defaults for such an instance.
     */
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrderDocumentsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderDocumentsFragmentArgs build() {
      OrderDocumentsFragmentArgs result = new OrderDocumentsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrderUuid(@NonNull String orderUuid) {
      // Applies the same non-null rule for the uuid as fromBundle.
      if (orderUuid == null) {
        throw new IllegalArgumentException("Argument \"order_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_uuid", orderUuid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrderId(int orderId) {
      this.arguments.put("order_id", orderId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrderContractId(@NonNull String orderContractId) {
      this.arguments.put("order_contract_id", orderContractId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderUuid() {
      // Reads the builder's current map, returning whatever was last set or copied in.
      return (String) arguments.get("order_uuid");
    }

    @SuppressWarnings("unchecked")
    public int getOrderId() {
      return (int) arguments.get("order_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderContractId() {
      return (String) arguments.get("order_contract_id");
    }
  }
}
