/*
 * Supplies the navigation actions available from the transaction journal screen: one local action
 * to the transaction form, plus static methods that return NavGraphDirections global actions
 * unchanged. The local action takes chat id and order status id from its factory method, and
 * callers can chain optional setters for payment form action, currency, transaction id and
 * transaction value. getArguments turns these into a Bundle, writing fixed defaults for any
 * optional value not set. equals, hashCode and toString work from the getters and the action's
 * resource id.
 */
package com.dortevel.android.presentation.ui.orders.detail.transaction;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.enums.orders.PaymentFormAction;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only the static methods are used, and the private constructor prevents instances.
 */
public class TransactionJournalFragmentDirections {
  private TransactionJournalFragmentDirections() {
  }

  /**
   * Requires only the two values that have no default; the rest can be set afterwards on the
   * returned object.
   */
  @NonNull
  public static ActionNavOrdersTransactionJournalToNavTransactionForm actionNavOrdersTransactionJournalToNavTransactionForm(
      int chatId, int orderStatusId) {
    return new ActionNavOrdersTransactionJournalToNavTransactionForm(chatId, orderStatusId);
  }

  /**
   * Each global method delegates to NavGraphDirections, so code holding this class can reach
   * graph-wide destinations from here.
   */
  @NonNull
  public static NavDirections navGlobalToNavOrders() {
    return NavGraphDirections.navGlobalToNavOrders();
  }

  @NonNull
  public static NavDirections navGlobalToNavCreateContact() {
    return NavGraphDirections.navGlobalToNavCreateContact();
  }

  @NonNull
  public static NavDirections navGlobalToNavNotifications() {
    return NavGraphDirections.navGlobalToNavNotifications();
  }

  @NonNull
  public static NavDirections navGlobalToDashboard() {
    return NavGraphDirections.navGlobalToDashboard();
  }

  @NonNull
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @NonNull String fileId, @NonNull String fileName) {
    // Passes the three strings through unchanged and in the same order.
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage( workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  public static class ActionNavOrdersTransactionJournalToNavTransactionForm implements NavDirections {
    /**
     * Holds only values set explicitly; the defaults are added in getArguments, not here.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavOrdersTransactionJournalToNavTransactionForm(int chatId, int orderStatusId) {
      this.arguments.put("chat_id", chatId);
      // The order status goes under order_status_id, a different key from the orderStatusId key
      // used by TransactionJournalFragmentArgs.
      this.arguments.put("order_status_id", orderStatusId);
    }

    @NonNull
    public ActionNavOrdersTransactionJournalToNavTransactionForm setPaymentFormAction(
        @NonNull PaymentFormAction paymentFormAction) {
      // Because null is rejected here, the null test in getArguments never decides the branch; the
      // type alone does.
      if (paymentFormAction == null) {
        throw new IllegalArgumentException("Argument \"payment_form_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("payment_form_action", paymentFormAction);
      return this;
    }

    @NonNull
    public ActionNavOrdersTransactionJournalToNavTransactionForm setChatId(int chatId) {
      this.arguments.put("chat_id", chatId);
      return this;
    }

    @NonNull
    public ActionNavOrdersTransactionJournalToNavTransactionForm setCurrency(
        @NonNull String currency) {
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
      return this;
    }

    @NonNull
    public ActionNavOrdersTransactionJournalToNavTransactionForm setTransactionId(int transactionId) {
      // Any int is accepted. Leaving it unset reads as 0 both through getTransactionId and in the
      // bundle.
      this.arguments.put("transaction_id", transactionId);
      return this;
    }

    @NonNull
    public ActionNavOrdersTransactionJournalToNavTransactionForm setOrderStatusId(int orderStatusId) {
      this.arguments.put("order_status_id", orderStatusId);
      return this;
    }

    @NonNull
    public ActionNavOrdersTransactionJournalToNavTransactionForm setTransactionValue(
        @NonNull String transactionValue) {
      if (transactionValue == null) {
        throw new IllegalArgumentException("Argument \"transaction_value\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transaction_value", transactionValue);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A set value goes in as Parcelable if the type implements it, otherwise as Serializable. A
      // type with neither throws UnsupportedOperationException when the bundle is built, not when
      // the value is set.
      if (arguments.containsKey("payment_form_action")) {
        PaymentFormAction paymentFormAction = (PaymentFormAction) arguments.get("payment_form_action");
        if (Parcelable.class.isAssignableFrom(PaymentFormAction.class) || paymentFormAction == null) {
          __result.putParcelable("payment_form_action", Parcelable.class.cast(paymentFormAction));
        } else if (Serializable.class.isAssignableFrom(PaymentFormAction.class)) {
          __result.putSerializable("payment_form_action", Serializable.class.cast(paymentFormAction));
        } else {
          throw new UnsupportedOperationException(PaymentFormAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no explicit action, CREATE is written, so the bundle always contains a
        // payment_form_action entry.
        __result.putSerializable("payment_form_action", PaymentFormAction.CREATE);
      }
      // chat_id and order_status_id are always present because the constructor stores them, so
      // these branches always write.
      if (arguments.containsKey("chat_id")) {
        int chatId = (int) arguments.get("chat_id");
        __result.putInt("chat_id", chatId);
      }
      if (arguments.containsKey("currency")) {
        String currency = (String) arguments.get("currency");
        __result.putString("currency", currency);
      } else {
        // An unset currency falls back to this fixed literal, so the bundle always has a currency
        // entry.
        __result.putString("currency", "BYN");
      }
      if (arguments.containsKey("transaction_id")) {
        int transactionId = (int) arguments.get("transaction_id");
        __result.putInt("transaction_id", transactionId);
      } else {
        // Matches the 0 that getTransactionId reports when unset, so the bundle and the getter
        // agree on this default.
        __result.putInt("transaction_id", 0);
      }
      if (arguments.containsKey("order_status_id")) {
        int orderStatusId = (int) arguments.get("order_status_id");
        __result.putInt("order_status_id", orderStatusId);
      }
      if (arguments.containsKey("transaction_value")) {
        String transactionValue = (String) arguments.get("transaction_value");
        __result.putString("transaction_value", transactionValue);
      } else {
        // An unset transaction value is written as an empty string, so the bundle always has this
        // key.
        __result.putString("transaction_value", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentFormAction getPaymentFormAction() {
      // Reads only values set explicitly. Apart from the transaction id, the defaults written by
      // getArguments are not visible through these getters.
      return (PaymentFormAction) arguments.get("payment_form_action");
    }

    @SuppressWarnings("unchecked")
    public int getChatId() {
      // The cast unboxes the stored Integer; chat_id is always present because the constructor
      // stores it.
      return (int) arguments.get("chat_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrency() {
      return (String) arguments.get("currency");
    }

    @SuppressWarnings("unchecked")
    public int getTransactionId() {
      // The only getter that substitutes a default: a missing key returns 0 instead of failing on
      // unboxing.
      Object transactionId = arguments.get("transaction_id");
      return transactionId == null ? 0 : (int) transactionId;
    }

    @SuppressWarnings("unchecked")
    public int getOrderStatusId() {
      return (int) arguments.get("order_status_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTransactionValue() {
      return (String) arguments.get("transaction_value");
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
      ActionNavOrdersTransactionJournalToNavTransactionForm that = (ActionNavOrdersTransactionJournalToNavTransactionForm) object;
      // Each optional argument must be set on both objects or on neither. So an unset currency and
      // one set explicitly to the default literal still compare unequal, as do an unset
      // transaction id and an explicit 0.
      if (arguments.containsKey("payment_form_action") != that.arguments.containsKey("payment_form_action")) {
        return false;
      }
      if (getPaymentFormAction() != null ? !getPaymentFormAction().equals(that.getPaymentFormAction()) : that.getPaymentFormAction() != null) {
        return false;
      }
      if (arguments.containsKey("chat_id") != that.arguments.containsKey("chat_id")) {
        return false;
      }
      if (getChatId() != that.getChatId()) {
        return false;
      }
      if (arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
        return false;
      }
      if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
        return false;
      }
      if (arguments.containsKey("transaction_id") != that.arguments.containsKey("transaction_id")) {
        return false;
      }
      if (getTransactionId() != that.getTransactionId()) {
        return false;
      }
      if (arguments.containsKey("order_status_id") != that.arguments.containsKey("order_status_id")) {
        return false;
      }
      if (getOrderStatusId() != that.getOrderStatusId()) {
        return false;
      }
      if (arguments.containsKey("transaction_value") != that.arguments.containsKey("transaction_value")) {
        return false;
      }
      if (getTransactionValue() != null ? !getTransactionValue().equals(that.getTransactionValue()) : that.getTransactionValue() != null) {
        return false;
      }
      // The action id is compared too, but it is a constant for this class, so it never decides
      // the result here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the same values that equals compares, in the same order with factor 31, counting
      // null objects as 0. It ignores whether a key was set, so an unset transaction id and an
      // explicit 0 hash the same; equal objects still get equal hashes.
      int result = 1;
      result = 31 * result + (getPaymentFormAction() != null ? getPaymentFormAction().hashCode() : 0);
      result = 31 * result + getChatId();
      result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
      result = 31 * result + getTransactionId();
      result = 31 * result + getOrderStatusId();
      result = 31 * result + (getTransactionValue() != null ? getTransactionValue().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the raw getter values, so unset optional values print as null,
      // except the transaction id, which prints as 0.
      return "ActionNavOrdersTransactionJournalToNavTransactionForm(actionId=" + getActionId() + "){"
          + "paymentFormAction=" + getPaymentFormAction()
          + ", chatId=" + getChatId()
          + ", currency=" + getCurrency()
          + ", transactionId=" + getTransactionId()
          + ", orderStatusId=" + getOrderStatusId()
          + ", transactionValue=" + getTransactionValue()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph, which the navigation component uses to
      // resolve the destination.
      return R.id.action_nav_orders_transaction_journal_to_nav_transaction_form;
    }
  }
}
