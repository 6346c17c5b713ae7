/*
 * Holds the transaction form dialog's six arguments in one map keyed by argument name, and
 * converts them to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle
 * read each key and fill in defaults for the four optional ones: action CREATE, currency "BYN",
 * transaction id 0 and an empty transaction value. They throw IllegalArgumentException when
 * chat_id or order_status_id is absent, or when a non-null argument is present but null. The
 * getters cast map entries back to their types, and toBundle and toSavedStateHandle write them out
 * under the same keys. The nested Builder starts from the two required ids or from an existing
 * instance.
 */
package com.dortevel.android.presentation.ui.orders.detail.transaction.form;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.android.domain.enums.orders.PaymentFormAction;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Has no setters, so an instance keeps the values it was created with; the nested Builder is used
 * to derive changed copies.
 */
public class TransactionFormDialogArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Integer, a String or a PaymentFormAction. Types are not
   * checked on insert, so a wrongly typed value only fails with ClassCastException when a getter
   * casts it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from the two static readers or from Builder.build.
   */
  private TransactionFormDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private TransactionFormDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static TransactionFormDialogArgs fromBundle(@NonNull Bundle bundle) {
    TransactionFormDialogArgs __result = new TransactionFormDialogArgs();
    // Sets the class loader before any get, so values of app classes stored in the bundle can be
    // unmarshalled.
    bundle.setClassLoader(TransactionFormDialogArgs.class.getClassLoader());
    if (bundle.containsKey("payment_form_action")) {
      PaymentFormAction paymentFormAction;
      // The test is on the class, not the value, so it gives the same answer for every bundle. A
      // Java enum always implements Serializable, so for an enum type it passes.
      if (Parcelable.class.isAssignableFrom(PaymentFormAction.class) || Serializable.class.isAssignableFrom(PaymentFormAction.class)) {
        paymentFormAction = (PaymentFormAction) bundle.get("payment_form_action");
      } else {
        throw new UnsupportedOperationException(PaymentFormAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but maps to null throws, rather than falling back to CREATE as an
      // absent key does.
      if (paymentFormAction == null) {
        throw new IllegalArgumentException("Argument \"payment_form_action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("payment_form_action", paymentFormAction);
    } else {
      __result.arguments.put("payment_form_action", com.dortevel.android.domain.enums.orders.PaymentFormAction.CREATE);
    }
    // chat_id has no default, so a bundle without it cannot produce args at all.
    if (!bundle.containsKey("chat_id")) {
      throw new IllegalArgumentException("Required argument \"chat_id\" is missing and does not have an android:defaultValue");
    } else {
      // Bundle.getInt returns 0 when the stored value is not an int, so a wrongly typed chat_id
      // becomes 0 without an error.
      int chatId = bundle.getInt("chat_id");
      __result.arguments.put("chat_id", chatId);
    }
    if (bundle.containsKey("currency")) {
      String currency;
      currency = bundle.getString("currency");
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currency", currency);
    } else {
      // "BYN" is used only when the key is absent; an explicit null currency throws above.
      __result.arguments.put("currency", "BYN");
    }
    if (bundle.containsKey("transaction_id")) {
      int transactionId = bundle.getInt("transaction_id");
      __result.arguments.put("transaction_id", transactionId);
    } else {
      // An absent transaction_id becomes 0.
      __result.arguments.put("transaction_id", 0);
    }
    // Like chat_id, order_status_id is required and has no fallback.
    if (!bundle.containsKey("order_status_id")) {
      throw new IllegalArgumentException("Required argument \"order_status_id\" is missing and does not have an android:defaultValue");
    } else {
      int orderStatusId = bundle.getInt("order_status_id");
      __result.arguments.put("order_status_id", orderStatusId);
    }
    if (bundle.containsKey("transaction_value")) {
      String transactionValue;
      transactionValue = bundle.getString("transaction_value");
      if (transactionValue == null) {
        throw new IllegalArgumentException("Argument \"transaction_value\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transaction_value", transactionValue);
    } else {
      // An absent transaction_value becomes the empty string, never null, so getTransactionValue
      // is non-null after this reader.
      __result.arguments.put("transaction_value", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TransactionFormDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Uses the same keys, defaults and null checks as fromBundle, but reads values through
    // SavedStateHandle.get, so no class loader or type test is needed.
    TransactionFormDialogArgs __result = new TransactionFormDialogArgs();
    if (savedStateHandle.contains("payment_form_action")) {
      PaymentFormAction paymentFormAction;
      paymentFormAction = savedStateHandle.get("payment_form_action");
      if (paymentFormAction == null) {
        throw new IllegalArgumentException("Argument \"payment_form_action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("payment_form_action", paymentFormAction);
    } else {
      __result.arguments.put("payment_form_action", com.dortevel.android.domain.enums.orders.PaymentFormAction.CREATE);
    }
    if (!savedStateHandle.contains("chat_id")) {
      throw new IllegalArgumentException("Required argument \"chat_id\" is missing and does not have an android:defaultValue");
    } else {
      // The stored value is unboxed into an int, so a chat_id key mapped to null throws
      // NullPointerException here, not IllegalArgumentException.
      int chatId = savedStateHandle.get("chat_id");
      __result.arguments.put("chat_id", chatId);
    }
    if (savedStateHandle.contains("currency")) {
      String currency;
      currency = savedStateHandle.get("currency");
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currency", currency);
    } else {
      __result.arguments.put("currency", "BYN");
    }
    if (savedStateHandle.contains("transaction_id")) {
      int transactionId = savedStateHandle.get("transaction_id");
      __result.arguments.put("transaction_id", transactionId);
    } else {
      __result.arguments.put("transaction_id", 0);
    }
    if (!savedStateHandle.contains("order_status_id")) {
      throw new IllegalArgumentException("Required argument \"order_status_id\" is missing and does not have an android:defaultValue");
    } else {
      int orderStatusId = savedStateHandle.get("order_status_id");
      __result.arguments.put("order_status_id", orderStatusId);
    }
    if (savedStateHandle.contains("transaction_value")) {
      String transactionValue;
      transactionValue = savedStateHandle.get("transaction_value");
      if (transactionValue == null) {
        throw new IllegalArgumentException("Argument \"transaction_value\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transaction_value", transactionValue);
    } else {
      __result.arguments.put("transaction_value", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PaymentFormAction getPaymentFormAction() {
    // Both static readers fill all six keys. After them, every getter returns a value; each getter
    // simply casts the map entry.
    return (PaymentFormAction) arguments.get("payment_form_action");
  }

  @SuppressWarnings("unchecked")
  public int getChatId() {
    // Unboxes the stored Integer, so it throws NullPointerException if the key is missing from the
    // map.
    return (int) arguments.get("chat_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCurrency() {
    return (String) arguments.get("currency");
  }

  @SuppressWarnings("unchecked")
  public int getTransactionId() {
    return (int) arguments.get("transaction_id");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // For an absent optional key, this writes the same default that the readers would supply, so
    // the bundle always holds those four keys. The two required ids are written only when present.
    Bundle __result = new Bundle();
    if (arguments.containsKey("payment_form_action")) {
      PaymentFormAction paymentFormAction = (PaymentFormAction) arguments.get("payment_form_action");
      // Parcelable is tested before Serializable, and a null value is always routed to
      // putParcelable. A non-Parcelable enum value goes through putSerializable.
      if (Parcelable.class.isAssignableFrom(PaymentFormAction.class) || paymentFormAction == null) {
        __result.putParcelable("payment_form_action", (Parcelable) Parcelable.class.cast(paymentFormAction));
      } else if (Serializable.class.isAssignableFrom(PaymentFormAction.class)) {
        __result.putSerializable("payment_form_action", (Serializable) Serializable.class.cast(paymentFormAction));
      } else {
        throw new UnsupportedOperationException(PaymentFormAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes CREATE when the map lacks the key, so fromBundle reads back the same action as the
      // default.
      __result.putSerializable("payment_form_action", PaymentFormAction.CREATE);
    }
    // No fallback exists for the required ids, so a map without chat_id yields a bundle without
    // it.
    if (arguments.containsKey("chat_id")) {
      int chatId = (int) arguments.get("chat_id");
      __result.putInt("chat_id", chatId);
    }
    if (arguments.containsKey("currency")) {
      String currency = (String) arguments.get("currency");
      __result.putString("currency", currency);
    } else {
      __result.putString("currency", "BYN");
    }
    if (arguments.containsKey("transaction_id")) {
      int transactionId = (int) arguments.get("transaction_id");
      __result.putInt("transaction_id", transactionId);
    } else {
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
      __result.putString("transaction_value", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, with the same defaults and the same
    // Parcelable-before-Serializable order, but stores into a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("payment_form_action")) {
      PaymentFormAction paymentFormAction = (PaymentFormAction) arguments.get("payment_form_action");
      if (Parcelable.class.isAssignableFrom(PaymentFormAction.class) || paymentFormAction == null) {
        __result.set("payment_form_action", (Parcelable) Parcelable.class.cast(paymentFormAction));
      } else if (Serializable.class.isAssignableFrom(PaymentFormAction.class)) {
        __result.set("payment_form_action", (Serializable) Serializable.class.cast(paymentFormAction));
      } else {
        throw new UnsupportedOperationException(PaymentFormAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("payment_form_action", PaymentFormAction.CREATE);
    }
    if (arguments.containsKey("chat_id")) {
      int chatId = (int) arguments.get("chat_id");
      __result.set("chat_id", chatId);
    }
    if (arguments.containsKey("currency")) {
      String currency = (String) arguments.get("currency");
      __result.set("currency", currency);
    } else {
      __result.set("currency", "BYN");
    }
    if (arguments.containsKey("transaction_id")) {
      int transactionId = (int) arguments.get("transaction_id");
      __result.set("transaction_id", transactionId);
    } else {
      __result.set("transaction_id", 0);
    }
    if (arguments.containsKey("order_status_id")) {
      int orderStatusId = (int) arguments.get("order_status_id");
      __result.set("order_status_id", orderStatusId);
    }
    if (arguments.containsKey("transaction_value")) {
      String transactionValue = (String) arguments.get("transaction_value");
      __result.set("transaction_value", transactionValue);
    } else {
      __result.set("transaction_value", "");
    }
    return __result;
  }

  /**
   * Two instances are equal only if each key is present in both or in neither, and the values
   * match. For example, Builder(5, 7).build() differs from Builder(5,
   * 7).setCurrency("BYN").build() because only the second holds the currency key.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TransactionFormDialogArgs that = (TransactionFormDialogArgs) object;
    if (arguments.containsKey("payment_form_action") != that.arguments.containsKey("payment_form_action")) {
      return false;
    }
    // Object values are compared with equals, with null equal only to null, and int values with
    // !=.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each value into the result with the usual multiply-by-31 step, in declaration order;
    // null objects add 0. For example, with only ints 2 and 3 hashed from result 1: 31*1+2 = 33,
    // then 31*33+3 = 1026.
    int result = 1;
    result = 31 * result + (getPaymentFormAction() != null ? getPaymentFormAction().hashCode() : 0);
    result = 31 * result + getChatId();
    result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
    result = 31 * result + getTransactionId();
    result = 31 * result + getOrderStatusId();
    result = 31 * result + (getTransactionValue() != null ? getTransactionValue().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransactionFormDialogArgs{"
        + "paymentFormAction=" + getPaymentFormAction()
        + ", chatId=" + getChatId()
        + ", currency=" + getCurrency()
        + ", transactionId=" + getTransactionId()
        + ", orderStatusId=" + getOrderStatusId()
        + ", transactionValue=" + getTransactionValue()
        + "}";
  }

  /**
   * Mutable counterpart of the args class. Setters write into the builder's own map and return
   * this for chaining, and build copies the map into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Takes only the two required values; the four optional keys stay absent until their setters
     * run.
     */
    public Builder(int chatId, int orderStatusId) {
      this.arguments.put("chat_id", chatId);
      this.arguments.put("order_status_id", orderStatusId);
    }

    /**
     * Copies the entries of the original's map, so setter calls on this builder leave the original
     * unchanged.
     */
    public Builder(@NonNull TransactionFormDialogArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TransactionFormDialogArgs build() {
      // The private constructor copies the map, so the builder can keep changing and building
      // further instances.
      TransactionFormDialogArgs result = new TransactionFormDialogArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPaymentFormAction(@NonNull PaymentFormAction paymentFormAction) {
      // Checks for null at run time as well as by annotation, because a Java caller can still pass
      // null.
      if (paymentFormAction == null) {
        throw new IllegalArgumentException("Argument \"payment_form_action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("payment_form_action", paymentFormAction);
      return this;
    }

    @NonNull
    public Builder setChatId(int chatId) {
      // Accepts any int, including 0 and negative values; no range is checked.
      this.arguments.put("chat_id", chatId);
      return this;
    }

    @NonNull
    public Builder setCurrency(@NonNull String currency) {
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
      return this;
    }

    @NonNull
    public Builder setTransactionId(int transactionId) {
      this.arguments.put("transaction_id", transactionId);
      return this;
    }

    @NonNull
    public Builder setOrderStatusId(int orderStatusId) {
      this.arguments.put("order_status_id", orderStatusId);
      return this;
    }

    @NonNull
    public Builder setTransactionValue(@NonNull String transactionValue) {
      if (transactionValue == null) {
        throw new IllegalArgumentException("Argument \"transaction_value\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transaction_value", transactionValue);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentFormAction getPaymentFormAction() {
      // Builder getters read the builder's own map. A key that has not been set yields null for
      // object values.
      return (PaymentFormAction) arguments.get("payment_form_action");
    }

    @SuppressWarnings("unchecked")
    public int getChatId() {
      return (int) arguments.get("chat_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrency() {
      return (String) arguments.get("currency");
    }

    @SuppressWarnings("unchecked")
    public int getTransactionId() {
      // Unboxes, so calling this on a builder made from the two ids before setTransactionId throws
      // NullPointerException.
      return (int) arguments.get("transaction_id");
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
  }
}
