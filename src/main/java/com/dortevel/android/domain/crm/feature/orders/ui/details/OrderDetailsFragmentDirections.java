/*
 * Builds navigation requests that leave the order details screen: one with no arguments that goes
 * to the orders list, and one that goes to the documents list and carries an order uuid, a numeric
 * order id and a contract id. A caller gets an OpenDocumentsList from its factory, chains setters
 * onto it, then hands it to navigation, which reads getActionId and getArguments. Values live in
 * one map per request, and any value never set is sent as an empty string or 0.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dortevel.android.domain.crm.feature.orders.R;

import java.util.HashMap;

public class OrderDetailsFragmentDirections {
  /**
   * Private, so the class serves only as a holder of its static factories.
   */
  private OrderDetailsFragmentDirections() {
  }

  /**
   * Carries only the action id, so the destination receives no arguments.
   */
  @NonNull
  public static NavDirections openOrdersList() {
    return new ActionOnlyNavDirections(R.id.open_orders_list);
  }

  /**
   * Returns an empty request; the setters fill it afterwards, each returning the same instance so
   * calls can be chained.
   */
  @NonNull
  public static OpenDocumentsList openDocumentsList() {
    return new OpenDocumentsList();
  }

  public static class OpenDocumentsList implements NavDirections {
    /**
     * Holds only the values a caller actually set, keyed by argument name; unset keys stay absent
     * so getArguments can substitute defaults.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenDocumentsList() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenDocumentsList setOrderUuid(@NonNull String orderUuid) {
      // Rejects null at call time as well as by annotation, so the map never holds a null uuid.
      if (orderUuid == null) {
        throw new IllegalArgumentException("Argument \"order_uuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_uuid", orderUuid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenDocumentsList setOrderId(int orderId) {
      this.arguments.put("order_id", orderId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenDocumentsList setOrderContractId(@NonNull String orderContractId) {
      this.arguments.put("order_contract_id", orderContractId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Always writes all three keys so the destination can read each one; for example, after only
      // setOrderUuid("a") the bundle holds order_uuid "a", order_id 0 and an empty
      // order_contract_id.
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

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.open_documents_list;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenDocumentsList that = (OpenDocumentsList) object;
      // Presence of each key is compared before its value, so a request that set order_uuid to an
      // empty string is not equal to one that never set it, even though both produce the same
      // bundle.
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
      // The action id is fixed for this class, so this check never fails between two
      // OpenDocumentsList instances.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the three values and the action id together by multiplying by 31 at each step, with
      // a null string counting as 0; equal requests hold equal values, so they hash alike.
      int result = 1;
      result = 31 * result + (getOrderUuid() != null ? getOrderUuid().hashCode() : 0);
      result = 31 * result + getOrderId();
      result = 31 * result + (getOrderContractId() != null ? getOrderContractId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenDocumentsList(actionId=" + getActionId() + "){"
          + "orderUuid=" + getOrderUuid()
          + ", orderId=" + getOrderId()
          + ", orderContractId=" + getOrderContractId()
          + "}";
    }
  }
}
