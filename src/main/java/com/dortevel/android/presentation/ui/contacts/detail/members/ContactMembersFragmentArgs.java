/*
 * Holds the single navigation argument of the contact members screen, a contact id string under
 * "contact_id". fromBundle and fromSavedStateHandle require that key and reject a null value, and
 * the Builder rejects null as well, so every instance holds a non-null id. toBundle and
 * toSavedStateHandle write the same key back, so a round trip yields an equal object.
 */
package com.dortevel.android.presentation.ui.contacts.detail.members;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ContactMembersFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ContactMembersFragmentArgs() {
  }

  private ContactMembersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ContactMembersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactMembersFragmentArgs __result = new ContactMembersFragmentArgs();
    // Set before reading so that unparcelled values resolve with this class's loader.
    bundle.setClassLoader(ContactMembersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contact_id")) {
      String contactId;
      contactId = bundle.getString("contact_id");
      // A present key holding null is refused here, just as an absent key is below; both cases
      // throw IllegalArgumentException.
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contact_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contact_id", contactId);
    } else {
      throw new IllegalArgumentException("Required argument \"contact_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ContactMembersFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContactMembersFragmentArgs __result = new ContactMembersFragmentArgs();
    if (savedStateHandle.contains("contact_id")) {
      String contactId;
      // A non-String value under the key throws ClassCastException on this assignment, before the
      // null check runs.
      contactId = savedStateHandle.get("contact_id");
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contact_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contact_id", contactId);
    } else {
      throw new IllegalArgumentException("Required argument \"contact_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getContactId() {
    return (String) arguments.get("contact_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("contact_id")) {
      String contactId = (String) arguments.get("contact_id");
      // For example, contact id "7" gives a bundle with contact_id="7", which fromBundle reads
      // back into an equal object.
      __result.putString("contact_id", contactId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contact_id")) {
      String contactId = (String) arguments.get("contact_id");
      __result.set("contact_id", contactId);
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
    ContactMembersFragmentArgs that = (ContactMembersFragmentArgs) object;
    if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
      return false;
    }
    // Compares ids by String.equals with null handling, so two instances with the same text are
    // equal even when they hold different String objects.
    if (getContactId() != null ? !getContactId().equals(that.getContactId()) : that.getContactId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a non-null id the result is 31 plus the id's own hash code, so equal ids hash alike.
    result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactMembersFragmentArgs{"
        + "contactId=" + getContactId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ContactMembersFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String contactId) {
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contact_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contact_id", contactId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContactMembersFragmentArgs build() {
      // The constructor copies the map, so later setContactId calls do not affect instances
      // already built.
      ContactMembersFragmentArgs result = new ContactMembersFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setContactId(@NonNull String contactId) {
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contact_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContactId() {
      return (String) arguments.get("contact_id");
    }
  }
}
