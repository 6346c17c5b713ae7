/*
 * Holds two required integer navigation arguments, contact_id and contractor_id, in one map keyed
 * by those strings, and converts them between that map, a Bundle and a SavedStateHandle. Instances
 * come from fromBundle, fromSavedStateHandle or the Builder. The two factories throw unless both
 * keys are present, and the Builder's first constructor puts both keys, so every instance holds
 * both keys. The getters, equals, hashCode and toString rely on that, because unboxing a missing
 * key would throw. toBundle and toSavedStateHandle write back exactly the keys that the factories
 * read.
 */
package com.dortevel.android.presentation.ui.contacts.detail.contractor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ContactContractorFragmentArgs implements NavArgs {
  /**
   * Raw map from key string to boxed Integer; each write site puts an int under one of the two
   * keys.
   */
  private final HashMap arguments = new HashMap();

  private ContactContractorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ContactContractorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactContractorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactContractorFragmentArgs __result = new ContactContractorFragmentArgs();
    // Set before any read so the bundle uses this class's loader if it has to unmarshal its
    // contents.
    bundle.setClassLoader(ContactContractorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contact_id")) {
      int contactId;
      // Bundle.getInt falls back to 0 if the key holds a non-int value, so a wrong type yields 0
      // rather than an error.
      contactId = bundle.getInt("contact_id");
      __result.arguments.put("contact_id", contactId);
    } else {
      // A missing key fails here at once instead of leaving a gap that the getters would later hit
      // when unboxing.
      throw new IllegalArgumentException("Required argument \"contact_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("contractor_id")) {
      int contractorId;
      contractorId = bundle.getInt("contractor_id");
      __result.arguments.put("contractor_id", contractorId);
    } else {
      throw new IllegalArgumentException("Required argument \"contractor_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ContactContractorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContactContractorFragmentArgs __result = new ContactContractorFragmentArgs();
    if (savedStateHandle.contains("contact_id")) {
      int contactId;
      // The stored Integer is unboxed into an int at this assignment.
      contactId = savedStateHandle.<Integer>get("contact_id");
      __result.arguments.put("contact_id", contactId);
    } else {
      throw new IllegalArgumentException("Required argument \"contact_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("contractor_id")) {
      int contractorId;
      contractorId = savedStateHandle.<Integer>get("contractor_id");
      __result.arguments.put("contractor_id", contractorId);
    } else {
      throw new IllegalArgumentException("Required argument \"contractor_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getContactId() {
    // Casting the Object to int unboxes the stored Integer; every instance holds this key, so the
    // value is present.
    return (int) arguments.get("contact_id");
  }

  @SuppressWarnings("unchecked")
  public int getContractorId() {
    return (int) arguments.get("contractor_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are always present, so both are written; the check just mirrors the read side.
    if (arguments.containsKey("contact_id")) {
      int contactId = (int) arguments.get("contact_id");
      __result.putInt("contact_id", contactId);
    }
    if (arguments.containsKey("contractor_id")) {
      int contractorId = (int) arguments.get("contractor_id");
      __result.putInt("contractor_id", contractorId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contact_id")) {
      int contactId = (int) arguments.get("contact_id");
      __result.set("contact_id", contactId);
    }
    if (arguments.containsKey("contractor_id")) {
      int contractorId = (int) arguments.get("contractor_id");
      __result.set("contractor_id", contractorId);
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
    ContactContractorFragmentArgs that = (ContactContractorFragmentArgs) object;
    // Presence always matches between instances, so in practice equality comes down to the two
    // value comparisons.
    if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
      return false;
    }
    if (getContactId() != that.getContactId()) {
      return false;
    }
    if (arguments.containsKey("contractor_id") != that.arguments.containsKey("contractor_id")) {
      return false;
    }
    if (getContractorId() != that.getContractorId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Order matters: for contactId 5 and contractorId 7, the result is 31*1+5=36, then
    // 31*36+7=1123.
    result = 31 * result + getContactId();
    result = 31 * result + getContractorId();
    return result;
  }

  @Override
  public String toString() {
    return "ContactContractorFragmentArgs{"
        + "contactId=" + getContactId()
        + ", contractorId=" + getContractorId()
        + "}";
  }

  /**
   * Assembles an instance without a Bundle; the two-int constructor sets both required keys up
   * front.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int contactId, int contractorId) {
      arguments.put("contact_id", contactId);
      arguments.put("contractor_id", contractorId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ContactContractorFragmentArgs original) {
      // Copies the entries, so later setter calls on this builder leave the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ContactContractorFragmentArgs build() {
      // The private constructor copies the map again, so changing the builder after build() does
      // not affect the returned args.
      ContactContractorFragmentArgs result = new ContactContractorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setContactId(int contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @NonNull
    public Builder setContractorId(int contractorId) {
      this.arguments.put("contractor_id", contractorId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getContactId() {
      return (int) arguments.get("contact_id");
    }

    @SuppressWarnings("unchecked")
    public int getContractorId() {
      return (int) arguments.get("contractor_id");
    }
  }
}
