/*
 * Carries the four arguments the transaction journal screen requires (a chat id, an order status
 * id, a contractor flag and a currency) in a single HashMap keyed by argument name. Instances come
 * only from fromBundle, fromSavedStateHandle or Builder.build. Each of these paths either fills
 * all four keys or throws, so the typed getters and the toBundle and toSavedStateHandle
 * conversions always find every key. Reading from a Bundle and writing back with toBundle uses the
 * same key strings, so a round trip yields an equal object.
 */
package com.dortevel.android.presentation.ui.orders.detail.transaction;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TransactionJournalFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed (Integer, Boolean, String) under their argument keys, and the getters
   * unbox them with casts, so the type stored under each key must match what the getters cast to.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill all four keys before returning.
   */
  private TransactionJournalFragmentArgs() {
  }

  /**
   * Copies the builder's map, so setters called on the Builder after build() do not change this
   * instance.
   */
  private TransactionJournalFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TransactionJournalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TransactionJournalFragmentArgs __result = new TransactionJournalFragmentArgs();
    // Gives the bundle this class's loader before any value is read, which matters when a bundle
    // holds app-defined parcelable types.
    bundle.setClassLoader(TransactionJournalFragmentArgs.class.getClassLoader());
    // Each required key is checked in turn, and the first missing one stops parsing with
    // IllegalArgumentException, since none of the four has a default. Example: a bundle with
    // chat_id and orderStatusId but no is_contractor fails at the third check.
    if (bundle.containsKey("chat_id")) {
      int chatId;
      chatId = bundle.getInt("chat_id");
      __result.arguments.put("chat_id", chatId);
    } else {
      throw new IllegalArgumentException("Required argument \"chat_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderStatusId")) {
      int orderStatusId;
      orderStatusId = bundle.getInt("orderStatusId");
      __result.arguments.put("orderStatusId", orderStatusId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderStatusId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("is_contractor")) {
      boolean isContractor;
      isContractor = bundle.getBoolean("is_contractor");
      __result.arguments.put("is_contractor", isContractor);
    } else {
      throw new IllegalArgumentException("Required argument \"is_contractor\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currency")) {
      String currency;
      currency = bundle.getString("currency");
      // A key that is present but holds a null string is rejected separately from a missing key,
      // so getCurrency never returns null.
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currency", currency);
    } else {
      throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TransactionJournalFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TransactionJournalFragmentArgs __result = new TransactionJournalFragmentArgs();
    // Follows the same order and error rules as fromBundle, but reads its values from the handle.
    // The int and boolean values are unboxed on assignment, so a key stored with a null value
    // throws NullPointerException rather than IllegalArgumentException.
    if (savedStateHandle.contains("chat_id")) {
      int chatId;
      chatId = savedStateHandle.get("chat_id");
      __result.arguments.put("chat_id", chatId);
    } else {
      throw new IllegalArgumentException("Required argument \"chat_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("orderStatusId")) {
      int orderStatusId;
      orderStatusId = savedStateHandle.get("orderStatusId");
      __result.arguments.put("orderStatusId", orderStatusId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderStatusId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("is_contractor")) {
      boolean isContractor;
      isContractor = savedStateHandle.get("is_contractor");
      __result.arguments.put("is_contractor", isContractor);
    } else {
      throw new IllegalArgumentException("Required argument \"is_contractor\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("currency")) {
      String currency;
      currency = savedStateHandle.get("currency");
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currency", currency);
    } else {
      throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getChatId() {
    // This unboxing cast cannot meet a missing key, because every construction path stores
    // chat_id.
    return (int) arguments.get("chat_id");
  }

  @SuppressWarnings("unchecked")
  public int getOrderStatusId() {
    return (int) arguments.get("orderStatusId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsContractor() {
    return (boolean) arguments.get("is_contractor");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCurrency() {
    return (String) arguments.get("currency");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances of this class these presence checks always pass, so every key is written,
    // using the same key strings that fromBundle reads.
    if (arguments.containsKey("chat_id")) {
      int chatId = (int) arguments.get("chat_id");
      __result.putInt("chat_id", chatId);
    }
    if (arguments.containsKey("orderStatusId")) {
      int orderStatusId = (int) arguments.get("orderStatusId");
      __result.putInt("orderStatusId", orderStatusId);
    }
    if (arguments.containsKey("is_contractor")) {
      boolean isContractor = (boolean) arguments.get("is_contractor");
      __result.putBoolean("is_contractor", isContractor);
    }
    if (arguments.containsKey("currency")) {
      String currency = (String) arguments.get("currency");
      __result.putString("currency", currency);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle holding the same four keys, as the counterpart of fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("chat_id")) {
      int chatId = (int) arguments.get("chat_id");
      __result.set("chat_id", chatId);
    }
    if (arguments.containsKey("orderStatusId")) {
      int orderStatusId = (int) arguments.get("orderStatusId");
      __result.set("orderStatusId", orderStatusId);
    }
    if (arguments.containsKey("is_contractor")) {
      boolean isContractor = (boolean) arguments.get("is_contractor");
      __result.set("is_contractor", isContractor);
    }
    if (arguments.containsKey("currency")) {
      String currency = (String) arguments.get("currency");
      __result.set("currency", currency);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TransactionJournalFragmentArgs that = (TransactionJournalFragmentArgs) object;
    // Compares key presence first, then the unboxed value. Primitives are compared with !=, and
    // the currency with equals behind a null guard.
    if (arguments.containsKey("chat_id") != that.arguments.containsKey("chat_id")) {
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
    if (arguments.containsKey("is_contractor") != that.arguments.containsKey("is_contractor")) {
      return false;
    }
    if (getIsContractor() != that.getIsContractor()) {
      return false;
    }
    if (arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
      return false;
    }
    if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields in order with the usual factor of 31. Example: chatId 5, orderStatusId
    // 2, isContractor true gives 31+5=36, then 36*31+2=1118, then 1118*31+1=34659, and finally
    // 34659*31 plus the currency's hash. Overflow simply wraps.
    int result = 1;
    result = 31 * result + getChatId();
    result = 31 * result + getOrderStatusId();
    result = 31 * result + (getIsContractor() ? 1 : 0);
    result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransactionJournalFragmentArgs{"
        + "chatId=" + getChatId()
        + ", orderStatusId=" + getOrderStatusId()
        + ", isContractor=" + getIsContractor()
        + ", currency=" + getCurrency()
        + "}";
  }

  /**
   * Mutable counterpart used to create or copy argument sets. Its first constructor takes all four
   * values, so a built instance is never missing a key.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int chatId, int orderStatusId, boolean isContractor, @NonNull String currency) {
      this.arguments.put("chat_id", chatId);
      this.arguments.put("orderStatusId", orderStatusId);
      this.arguments.put("is_contractor", isContractor);
      // This check runs after the other three puts, so a null currency throws from the constructor
      // and no builder is returned.
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
    }

    public Builder(@NonNull TransactionJournalFragmentArgs original) {
      // Copies the entries, so later setter calls on this builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TransactionJournalFragmentArgs build() {
      // The constructor copies the map, so the builder can be changed and reused after build
      // without affecting earlier results.
      TransactionJournalFragmentArgs result = new TransactionJournalFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setChatId(int chatId) {
      this.arguments.put("chat_id", chatId);
      return this;
    }

    @NonNull
    public Builder setOrderStatusId(int orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    @NonNull
    public Builder setIsContractor(boolean isContractor) {
      this.arguments.put("is_contractor", isContractor);
      return this;
    }

    @NonNull
    public Builder setCurrency(@NonNull String currency) {
      // Rejects null in the same way as the constructor, so the built currency stays non-null.
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getChatId() {
      // Returns the builder's current value, reflecting any setter called since construction.
      return (int) arguments.get("chat_id");
    }

    @SuppressWarnings("unchecked")
    public int getOrderStatusId() {
      return (int) arguments.get("orderStatusId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsContractor() {
      return (boolean) arguments.get("is_contractor");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrency() {
      return (String) arguments.get("currency");
    }
  }
}
