/*
 * Holds the single required integer navigation argument contractor_id in a map and converts it
 * between that map, a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle throw if
 * the key is absent, and the Builder's int constructor always sets it, so every instance carries
 * the key. The getter, equals, hashCode and toString unbox the value without checking, relying on
 * that rule. The toBundle and toSavedStateHandle methods write back the same key the factories
 * read, so a value survives a round trip unchanged.
 */
package com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ContactContractorRequisitesFragmentArgs implements NavArgs {
  /**
   * Maps the key string to a boxed Integer; every write site puts an int.
   */
  private final HashMap arguments = new HashMap();

  private ContactContractorRequisitesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ContactContractorRequisitesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactContractorRequisitesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactContractorRequisitesFragmentArgs __result = new ContactContractorRequisitesFragmentArgs();
    // Sets the loader before containsKey, because that may be the first access that unmarshals the
    // bundle.
    bundle.setClassLoader(ContactContractorRequisitesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contractor_id")) {
      int contractorId;
      // Returns 0 if the key holds a value that is not an int, not an error.
      contractorId = bundle.getInt("contractor_id");
      __result.arguments.put("contractor_id", contractorId);
    } else {
      // The check happens here so that a missing key never reaches the unchecked unboxing in
      // getContractorId.
      throw new IllegalArgumentException("Required argument \"contractor_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ContactContractorRequisitesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContactContractorRequisitesFragmentArgs __result = new ContactContractorRequisitesFragmentArgs();
    if (savedStateHandle.contains("contractor_id")) {
      int contractorId;
      // The Integer read here is unboxed on assignment to the int.
      contractorId = savedStateHandle.<Integer>get("contractor_id");
      __result.arguments.put("contractor_id", contractorId);
    } else {
      throw new IllegalArgumentException("Required argument \"contractor_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getContractorId() {
    // Unboxes the stored Integer; the value is present in every instance, as the creation paths
    // show.
    return (int) arguments.get("contractor_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always present, so this branch always runs.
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
    ContactContractorRequisitesFragmentArgs that = (ContactContractorRequisitesFragmentArgs) object;
    // Presence always matches, so equality rests on the value comparison below.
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
    // For contractorId 7 the result is 31*1+7=38; equal ids always give equal hashes.
    result = 31 * result + getContractorId();
    return result;
  }

  @Override
  public String toString() {
    return "ContactContractorRequisitesFragmentArgs{"
        + "contractorId=" + getContractorId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int contractorId) {
      arguments.put("contractor_id", contractorId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ContactContractorRequisitesFragmentArgs original) {
      // Copies the entries, so setContractorId on this builder does not change the original args.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ContactContractorRequisitesFragmentArgs build() {
      // The constructor copies the map, so the built args are unaffected by later builder calls.
      ContactContractorRequisitesFragmentArgs result = new ContactContractorRequisitesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setContractorId(int contractorId) {
      this.arguments.put("contractor_id", contractorId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getContractorId() {
      return (int) arguments.get("contractor_id");
    }
  }
}
