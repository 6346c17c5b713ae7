/*
 * Holds the five navigation arguments of the order completion screen in one untyped map keyed by
 * argument name, and converts them to and from a Bundle or a SavedStateHandle. Instances come from
 * fromBundle, fromSavedStateHandle or the Builder. The two readers reject a missing key or a null
 * title or contractor name, and the Builder starts either from all five values or from an existing
 * instance, so every instance holds all five keys. Getters cast map values back to their types,
 * and equals, hashCode and toString all read through those getters.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.completion;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderCompletionFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed, so an int or boolean is kept as Integer or Boolean and is unboxed by
   * the casts in the getters.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map key by key before returning.
   */
  private OrderCompletionFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the map, so later Builder setters do not change an
   * instance that has already been built.
   */
  private OrderCompletionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in a fixed order and throws IllegalArgumentException at the first key that is
   * absent. So a bundle lacking both title and orderId reports only title.
   */
  @SuppressWarnings("unchecked")
  public static OrderCompletionFragmentArgs fromBundle(Bundle bundle) {
    OrderCompletionFragmentArgs __result = new OrderCompletionFragmentArgs();
    // The class loader is set before any read, so values in the bundle are unparcelled with this
    // app's class loader.
    bundle.setClassLoader(OrderCompletionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // A key that is present but mapped to null is rejected just like a missing key; only the two
      // String arguments can hold null here.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("toEmployee")) {
      int toEmployee;
      // Bundle.getInt returns 0 instead of throwing when the stored value is not an int, so a
      // wrongly typed entry reads as 0 rather than failing.
      toEmployee = bundle.getInt("toEmployee");
      __result.arguments.put("toEmployee", toEmployee);
    } else {
      throw new IllegalArgumentException("Required argument \"toEmployee\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderId")) {
      int orderId;
      orderId = bundle.getInt("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("contractorFullName")) {
      String contractorFullName;
      contractorFullName = bundle.getString("contractorFullName");
      if (contractorFullName == null) {
        throw new IllegalArgumentException("Argument \"contractorFullName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contractorFullName", contractorFullName);
    } else {
      throw new IllegalArgumentException("Required argument \"contractorFullName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFeedbackExists")) {
      boolean isFeedbackExists;
      isFeedbackExists = bundle.getBoolean("isFeedbackExists");
      __result.arguments.put("isFeedbackExists", isFeedbackExists);
    } else {
      throw new IllegalArgumentException("Required argument \"isFeedbackExists\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Mirrors fromBundle with the same key order and the same null checks, but reads from a
   * SavedStateHandle. Here each int and boolean is unboxed straight from the handle's generic get.
   */
  @SuppressWarnings("unchecked")
  public static OrderCompletionFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    OrderCompletionFragmentArgs __result = new OrderCompletionFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("toEmployee")) {
      int toEmployee;
      toEmployee = savedStateHandle.get("toEmployee");
      __result.arguments.put("toEmployee", toEmployee);
    } else {
      throw new IllegalArgumentException("Required argument \"toEmployee\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("orderId")) {
      int orderId;
      orderId = savedStateHandle.get("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("contractorFullName")) {
      String contractorFullName;
      contractorFullName = savedStateHandle.get("contractorFullName");
      if (contractorFullName == null) {
        throw new IllegalArgumentException("Argument \"contractorFullName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contractorFullName", contractorFullName);
    } else {
      throw new IllegalArgumentException("Required argument \"contractorFullName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFeedbackExists")) {
      boolean isFeedbackExists;
      isFeedbackExists = savedStateHandle.get("isFeedbackExists");
      __result.arguments.put("isFeedbackExists", isFeedbackExists);
    } else {
      throw new IllegalArgumentException("Required argument \"isFeedbackExists\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Never returns null for an instance built by this class, because every creation path rejects a
   * null title.
   */
  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public int getToEmployee() {
    return (int) arguments.get("toEmployee");
  }

  @SuppressWarnings("unchecked")
  public int getOrderId() {
    return (int) arguments.get("orderId");
  }

  @SuppressWarnings("unchecked")
  public String getContractorFullName() {
    return (String) arguments.get("contractorFullName");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFeedbackExists() {
    return (boolean) arguments.get("isFeedbackExists");
  }

  /**
   * Writes back only keys that are present. Every creation path stores all five, so the result
   * always carries all five and fromBundle accepts it again.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("toEmployee")) {
      int toEmployee = (int) arguments.get("toEmployee");
      __result.putInt("toEmployee", toEmployee);
    }
    if (arguments.containsKey("orderId")) {
      int orderId = (int) arguments.get("orderId");
      __result.putInt("orderId", orderId);
    }
    if (arguments.containsKey("contractorFullName")) {
      String contractorFullName = (String) arguments.get("contractorFullName");
      __result.putString("contractorFullName", contractorFullName);
    }
    if (arguments.containsKey("isFeedbackExists")) {
      boolean isFeedbackExists = (boolean) arguments.get("isFeedbackExists");
      __result.putBoolean("isFeedbackExists", isFeedbackExists);
    }
    return __result;
  }

  /**
   * Same key and type mapping as toBundle, so fromSavedStateHandle can read the result back into
   * an equal instance.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("toEmployee")) {
      int toEmployee = (int) arguments.get("toEmployee");
      __result.set("toEmployee", toEmployee);
    }
    if (arguments.containsKey("orderId")) {
      int orderId = (int) arguments.get("orderId");
      __result.set("orderId", orderId);
    }
    if (arguments.containsKey("contractorFullName")) {
      String contractorFullName = (String) arguments.get("contractorFullName");
      __result.set("contractorFullName", contractorFullName);
    }
    if (arguments.containsKey("isFeedbackExists")) {
      boolean isFeedbackExists = (boolean) arguments.get("isFeedbackExists");
      __result.set("isFeedbackExists", isFeedbackExists);
    }
    return __result;
  }

  /**
   * Compares key presence before value for each argument, so two instances are equal only when
   * they carry the same keys with equal values. Strings are compared with equals, and ints and
   * booleans by value.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderCompletionFragmentArgs that = (OrderCompletionFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // Null-aware comparison: two null titles count as equal, and a null title never equals a
    // non-null one.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("toEmployee") != that.arguments.containsKey("toEmployee")) {
      return false;
    }
    if (getToEmployee() != that.getToEmployee()) {
      return false;
    }
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != that.getOrderId()) {
      return false;
    }
    if (arguments.containsKey("contractorFullName") != that.arguments.containsKey("contractorFullName")) {
      return false;
    }
    if (getContractorFullName() != null ? !getContractorFullName().equals(that.getContractorFullName()) : that.getContractorFullName() != null) {
      return false;
    }
    if (arguments.containsKey("isFeedbackExists") != that.arguments.containsKey("isFeedbackExists")) {
      return false;
    }
    if (getIsFeedbackExists() != that.getIsFeedbackExists()) {
      return false;
    }
    return true;
  }

  /**
   * Folds the five values in the same order that equals checks them, multiplying by 31 at each
   * step, with int overflow wrapping silently. For example, with title hash 7, toEmployee 2,
   * orderId 5, contractor hash 3 and a true flag: 1 becomes 38, then 1180, then 36585, then
   * 1134138, then 35158279.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + getToEmployee();
    result = 31 * result + getOrderId();
    result = 31 * result + (getContractorFullName() != null ? getContractorFullName().hashCode() : 0);
    // A boolean contributes 1 for true and 0 for false, so the flag alone can change the hash.
    result = 31 * result + (getIsFeedbackExists() ? 1 : 0);
    return result;
  }

  /**
   * Reads every argument through its getter, so the text follows the same fixed order as equals
   * and hashCode.
   */
  @Override
  public String toString() {
    return "OrderCompletionFragmentArgs{"
        + "title=" + getTitle()
        + ", toEmployee=" + getToEmployee()
        + ", orderId=" + getOrderId()
        + ", contractorFullName=" + getContractorFullName()
        + ", isFeedbackExists=" + getIsFeedbackExists()
        + "}";
  }

  /**
   * Mutable counterpart used to create or adjust arguments; build snapshots the current map into a
   * new instance, so one Builder can produce several differing instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of another instance's map, so changes made through setters leave the
     * original untouched.
     */
    public Builder(OrderCompletionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Null checks run in parameter order, so a null title fails before anything is stored for
     * contractorFullName.
     */
    public Builder(String title, int toEmployee, int orderId, String contractorFullName,
        boolean isFeedbackExists) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      this.arguments.put("toEmployee", toEmployee);
      this.arguments.put("orderId", orderId);
      if (contractorFullName == null) {
        throw new IllegalArgumentException("Argument \"contractorFullName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contractorFullName", contractorFullName);
      this.arguments.put("isFeedbackExists", isFeedbackExists);
    }

    /**
     * Safe to call more than once; each call copies the map as it stands at that moment.
     */
    @NonNull
    public OrderCompletionFragmentArgs build() {
      return new OrderCompletionFragmentArgs(arguments);
    }

    /**
     * Enforces the same non-null rule as the readers, so a Builder can never yield a null title.
     */
    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    /**
     * Any int is accepted, including zero and negative values.
     */
    @NonNull
    public Builder setToEmployee(int toEmployee) {
      this.arguments.put("toEmployee", toEmployee);
      return this;
    }

    @NonNull
    public Builder setOrderId(int orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public Builder setContractorFullName(@NonNull String contractorFullName) {
      if (contractorFullName == null) {
        throw new IllegalArgumentException("Argument \"contractorFullName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contractorFullName", contractorFullName);
      return this;
    }

    @NonNull
    public Builder setIsFeedbackExists(boolean isFeedbackExists) {
      this.arguments.put("isFeedbackExists", isFeedbackExists);
      return this;
    }

    /**
     * Reads the Builder's own map, so it shows values set since construction that have not yet
     * been built.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getToEmployee() {
      return (int) arguments.get("toEmployee");
    }

    @SuppressWarnings("unchecked")
    public int getOrderId() {
      return (int) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContractorFullName() {
      return (String) arguments.get("contractorFullName");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFeedbackExists() {
      return (boolean) arguments.get("isFeedbackExists");
    }
  }
}
