/*
 * Carries the contact id into the contact-detail screen and converts it between a Bundle, a
 * SavedStateHandle and a typed getter. fromBundle and fromSavedStateHandle reject input without
 * contact_id by throwing IllegalArgumentException, so any instance they return holds the key and
 * getContactId can unbox it. toBundle and toSavedStateHandle write it back under the same key.
 * Builder starts from an existing instance or a contact id, lets the id be changed, and build
 * hands its map to the private constructor, which copies the entries.
 */
package com.dortevel.android.presentation.ui.contacts.detail;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ContactDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ContactDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ContactDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ContactDetailFragmentArgs fromBundle(Bundle bundle) {
    ContactDetailFragmentArgs __result = new ContactDetailFragmentArgs();
    // Sets the class loader before reading, so any parcelable values in the Bundle are loaded with
    // this class's loader.
    bundle.setClassLoader(ContactDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contact_id")) {
      int contactId;
      contactId = bundle.getInt("contact_id");
      __result.arguments.put("contact_id", contactId);
    } else {
      // contact_id has no default, so a Bundle that omits it fails here rather than letting getInt
      // return 0 as the id.
      throw new IllegalArgumentException("Required argument \"contact_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ContactDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ContactDetailFragmentArgs __result = new ContactDetailFragmentArgs();
    if (savedStateHandle.contains("contact_id")) {
      int contactId;
      // The stored value is read as an Integer and unboxed into an int.
      contactId = savedStateHandle.<Integer>get("contact_id");
      __result.arguments.put("contact_id", contactId);
    } else {
      throw new IllegalArgumentException("Required argument \"contact_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getContactId() {
    return (int) arguments.get("contact_id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("contact_id")) {
      int contactId = (int) arguments.get("contact_id");
      __result.putInt("contact_id", contactId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contact_id")) {
      int contactId = (int) arguments.get("contact_id");
      __result.set("contact_id", contactId);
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
    ContactDetailFragmentArgs that = (ContactDetailFragmentArgs) object;
    if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
      return false;
    }
    if (getContactId() != that.getContactId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For contactId 7 the hash is 31*1+7 = 38.
    result = 31 * result + getContactId();
    return result;
  }

  @Override
  public String toString() {
    return "ContactDetailFragmentArgs{"
        + "contactId=" + getContactId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ContactDetailFragmentArgs original) {
      // Copies the entries, so setters called on this builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int contactId) {
      this.arguments.put("contact_id", contactId);
    }

    public ContactDetailFragmentArgs build() {
      // The constructor copies the builder's map, so changing the builder after build leaves the
      // built args as they were.
      ContactDetailFragmentArgs result = new ContactDetailFragmentArgs(arguments);
      return result;
    }

    public Builder setContactId(int contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getContactId() {
      return (int) arguments.get("contact_id");
    }
  }
}
