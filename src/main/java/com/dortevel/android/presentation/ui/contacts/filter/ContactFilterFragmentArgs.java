/*
 * Carries the one required navigation argument, a non-null Channel array stored under the key
 * "chats", between this destination and its callers. Instances are built from a Bundle, a
 * SavedStateHandle or the nested Builder, and each path rejects a missing or null value with an
 * IllegalArgumentException. toBundle and toSavedStateHandle write the array back under the same
 * key, so the key text must match on both sides of every round trip.
 */
package com.dortevel.android.presentation.ui.contacts.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.android.domain.entities.dialogue.channel.Channel;

import java.util.Arrays;
import java.util.HashMap;

public class ContactFilterFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, so every read casts the value back to Channel[].
   */
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ContactFilterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ContactFilterFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later Builder changes do not reach an
    // already built object; the array itself is shared, not duplicated.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactFilterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactFilterFragmentArgs __result = new ContactFilterFragmentArgs();
    // Sets the class loader so the Bundle can unmarshal Channel parcelables stored in it.
    bundle.setClassLoader(ContactFilterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("chats")) {
      Channel[] chats;
      Parcelable[] __array = bundle.getParcelableArray("chats");
      if (__array != null) {
        // getParcelableArray returns a Parcelable[], which cannot be cast to Channel[], so
        // elements are copied into a new typed array; a non-Channel element makes arraycopy throw
        // ArrayStoreException.
        chats = new Channel[__array.length];
        System.arraycopy(__array, 0, chats, 0, __array.length);
      } else {
        chats = null;
      }
      // A key that is present but holds null is rejected just like a missing key.
      if (chats == null) {
        throw new IllegalArgumentException("Argument \"chats\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chats", chats);
    } else {
      throw new IllegalArgumentException("Required argument \"chats\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactFilterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContactFilterFragmentArgs __result = new ContactFilterFragmentArgs();
    if (savedStateHandle.contains("chats")) {
      Channel[] chats;
      // The stored value is cast to Channel[] on assignment, so a value of another type throws
      // ClassCastException here.
      chats = savedStateHandle.get("chats");
      if (chats == null) {
        throw new IllegalArgumentException("Argument \"chats\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chats", chats);
    } else {
      throw new IllegalArgumentException("Required argument \"chats\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Channel[] getChats() {
    return (Channel[]) arguments.get("chats");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("chats")) {
      Channel[] chats = (Channel[]) arguments.get("chats");
      // Stores the array under the same "chats" key that fromBundle reads.
      __result.putParcelableArray("chats", chats);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("chats")) {
      Channel[] chats = (Channel[]) arguments.get("chats");
      __result.set("chats", chats);
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ContactFilterFragmentArgs that = (ContactFilterFragmentArgs) object;
    // Arrays inherit Object.equals, so two instances compare equal only when they hold the very
    // same array object.
    if (arguments.containsKey("chats") != that.arguments.containsKey("chats")) {
      return false;
    }
    if (getChats() != null ? !getChats().equals(that.getChats()) : that.getChats() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes the elements; a null array hashes to 0, giving 31 * 1 + 0 = 31.
    result = 31 * result + Arrays.hashCode(getChats());
    return result;
  }

  @Override
  public String toString() {
    // Concatenating an array prints its type and identity hash, not its elements.
    return "ContactFilterFragmentArgs{"
        + "chats=" + getChats()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ContactFilterFragmentArgs original) {
      // Starts from a copy of an existing instance's map, so setChats here leaves that instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Channel[] chats) {
      if (chats == null) {
        throw new IllegalArgumentException("Argument \"chats\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chats", chats);
    }

    @NonNull
    public ContactFilterFragmentArgs build() {
      // The constructor copies the map, so later setChats calls on this Builder do not alter the
      // returned object.
      ContactFilterFragmentArgs result = new ContactFilterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setChats(@NonNull Channel[] chats) {
      if (chats == null) {
        throw new IllegalArgumentException("Argument \"chats\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chats", chats);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Channel[] getChats() {
      return (Channel[]) arguments.get("chats");
    }
  }
}
