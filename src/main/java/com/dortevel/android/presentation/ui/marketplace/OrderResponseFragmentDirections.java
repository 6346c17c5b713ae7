/*
 * Builds the NavDirections for leaving the order response screen toward the marketplace order
 * details destination. The static factory passes both ids to the action's private constructor,
 * which rejects null and stores them in a map by argument name. getArguments turns that map into a
 * Bundle of strings under the same names, and getActionId names the navigation action. equals,
 * hashCode and toString all read the same two ids plus the action id.
 */
package com.dortevel.android.presentation.ui.marketplace;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dortevel.android.R;

import java.util.HashMap;

/**
 * Navigation from the order response screen: after the response is sent, the marketplace order
 * opens. Both ids travel as strings, the form the order details screen reads back.
 */
public class OrderResponseFragmentDirections {
  private OrderResponseFragmentDirections() {
  }

  @NonNull
  public static ActionNavOrderRespondToNavMarketplaceOrderDetails actionNavOrderRespondToNavMarketplaceOrderDetails(
      @NonNull String orderId, @NonNull String workspaceId) {
    return new ActionNavOrderRespondToNavMarketplaceOrderDetails(orderId, workspaceId);
  }

  public static class ActionNavOrderRespondToNavMarketplaceOrderDetails implements NavDirections {
    /**
     * Keys are the argument names orderId and workspaceId, and getArguments and the getters read
     * them back by these exact names.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavOrderRespondToNavMarketplaceOrderDetails(@NonNull String orderId,
        @NonNull String workspaceId) {
      // Annotations do not stop a null at run time, so each id is checked; orderId is checked and
      // stored before workspaceId is looked at.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      if (workspaceId == null) {
        throw new IllegalArgumentException("Argument \"workspaceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workspaceId", workspaceId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always present after the constructor, so each string is copied into the
      // Bundle.
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      }
      if (arguments.containsKey("workspaceId")) {
        String workspaceId = (String) arguments.get("workspaceId");
        __result.putString("workspaceId", workspaceId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_order_respond_to_nav_marketplace_order_details;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWorkspaceId() {
      return (String) arguments.get("workspaceId");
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
      ActionNavOrderRespondToNavMarketplaceOrderDetails that = (ActionNavOrderRespondToNavMarketplaceOrderDetails) object;
      // Two actions are equal when both ids match by String equals and the action ids match.
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("workspaceId") != that.arguments.containsKey("workspaceId")) {
        return false;
      }
      if (getWorkspaceId() != null ? !getWorkspaceId().equals(that.getWorkspaceId()) : that.getWorkspaceId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the values with 31, starting at 1. With orderId "a" (hash 97) and workspaceId "b"
      // (hash 98), the result is 31 + 97 = 128, then 128 * 31 + 98 = 4066, then 4066 * 31 plus the
      // action id.
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getWorkspaceId() != null ? getWorkspaceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavOrderRespondToNavMarketplaceOrderDetails(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", workspaceId=" + getWorkspaceId()
          + "}";
    }
  }
}
