/*
 * Holds the two navigation arguments of the contact history screen, an int contact id and an
 * access flag, in a map under the keys "contact_id" and "has_access". fromBundle and
 * fromSavedStateHandle read both keys and throw IllegalArgumentException if either is absent. The
 * Builder either takes both values up front or copies an existing instance. Because the
 * constructors are private, every instance holds both keys, so the getters, equals, hashCode and
 * toString read them without presence checks.
 */
package com.dortevel.android.presentation.ui.contacts.detail.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ContactHistoryFragmentArgs implements NavArgs {
  /**
   * Keys are the bundle key strings and values are boxed Integer and Boolean, which the getters
   * cast back and unbox.
   */
  private final HashMap arguments = new HashMap();

  private ContactHistoryFragmentArgs() {
  }

  private ContactHistoryFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on the same Builder do not alter an
    // object already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ContactHistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactHistoryFragmentArgs __result = new ContactHistoryFragmentArgs();
    // Set before any read so that values unparcelled from the bundle resolve with this class's
    // loader.
    bundle.setClassLoader(ContactHistoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contact_id")) {
      int contactId;
      // getInt returns 0 when the key holds a value of another type, so only an absent key reaches
      // the exception below.
      contactId = bundle.getInt("contact_id");
      __result.arguments.put("contact_id", contactId);
    } else {
      // Both arguments are required and have no fallback value, so a missing key fails here rather
      // than later in a getter.
      throw new IllegalArgumentException("Required argument \"contact_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("has_access")) {
      boolean hasAccess;
      hasAccess = bundle.getBoolean("has_access");
      __result.arguments.put("has_access", hasAccess);
    } else {
      throw new IllegalArgumentException("Required argument \"has_access\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ContactHistoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContactHistoryFragmentArgs __result = new ContactHistoryFragmentArgs();
    if (savedStateHandle.contains("contact_id")) {
      int contactId;
      // get is generic, so this assignment unboxes: a stored null throws NullPointerException and
      // a non-Integer value throws ClassCastException, not the message below.
      contactId = savedStateHandle.get("contact_id");
      __result.arguments.put("contact_id", contactId);
    } else {
      throw new IllegalArgumentException("Required argument \"contact_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("has_access")) {
      boolean hasAccess;
      hasAccess = savedStateHandle.get("has_access");
      __result.arguments.put("has_access", hasAccess);
    } else {
      throw new IllegalArgumentException("Required argument \"has_access\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getContactId() {
    // Unboxing cannot meet a missing key, since every construction path stores contact_id.
    return (int) arguments.get("contact_id");
  }

  @SuppressWarnings("unchecked")
  public boolean getHasAccess() {
    return (boolean) arguments.get("has_access");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For example, contactId 42 and hasAccess true give a bundle with contact_id=42 and
    // has_access=true, which fromBundle turns back into an equal object.
    if (arguments.containsKey("contact_id")) {
      int contactId = (int) arguments.get("contact_id");
      __result.putInt("contact_id", contactId);
    }
    if (arguments.containsKey("has_access")) {
      boolean hasAccess = (boolean) arguments.get("has_access");
      __result.putBoolean("has_access", hasAccess);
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
    if (arguments.containsKey("has_access")) {
      boolean hasAccess = (boolean) arguments.get("has_access");
      __result.set("has_access", hasAccess);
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
    ContactHistoryFragmentArgs that = (ContactHistoryFragmentArgs) object;
    if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
      return false;
    }
    if (getContactId() != that.getContactId()) {
      return false;
    }
    if (arguments.containsKey("has_access") != that.arguments.containsKey("has_access")) {
      return false;
    }
    if (getHasAccess() != that.getHasAccess()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier combine, so equal args hash alike. For example, contactId 5 and
    // hasAccess true give 31*1+5=36, then 31*36+1=1117; large ids wrap under int overflow.
    result = 31 * result + getContactId();
    result = 31 * result + (getHasAccess() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactHistoryFragmentArgs{"
        + "contactId=" + getContactId()
        + ", hasAccess=" + getHasAccess()
        + "}";
  }

  /**
   * Mutable holder over the same keys, and build copies its map, so one Builder can produce
   * several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Requiring both values here is what keeps every built instance holding both keys.
     */
    public Builder(int contactId, boolean hasAccess) {
      this.arguments.put("contact_id", contactId);
      this.arguments.put("has_access", hasAccess);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ContactHistoryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContactHistoryFragmentArgs build() {
      ContactHistoryFragmentArgs result = new ContactHistoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setContactId(int contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @NonNull
    public Builder setHasAccess(boolean hasAccess) {
      this.arguments.put("has_access", hasAccess);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getContactId() {
      return (int) arguments.get("contact_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasAccess() {
      return (boolean) arguments.get("has_access");
    }
  }
}
