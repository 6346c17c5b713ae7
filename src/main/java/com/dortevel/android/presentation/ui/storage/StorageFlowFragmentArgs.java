/*
 * Carries the single navigation argument page, a StoragePage, for StorageFlowFragment and converts
 * it to and from a Bundle or a SavedStateHandle. Values live in an untyped HashMap under the
 * string key "page". Both fromBundle and fromSavedStateHandle put STORAGE there when the key is
 * absent and reject a stored null. The Builder fills its own map and build copies it, so an
 * instance does not change after construction. toBundle and toSavedStateHandle write STORAGE when
 * the map lacks the key.
 */
package com.dortevel.android.presentation.ui.storage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class StorageFlowFragmentArgs implements NavArgs {
  /**
   * Key "page" maps to a StoragePage. It can be absent only in an instance built from a Builder
   * whose setPage was never called.
   */
  private final HashMap arguments = new HashMap();

  private StorageFlowFragmentArgs() {
  }

  /**
   * Copies the entries, so later setPage calls on the Builder that built this instance do not
   * reach it.
   */
  private StorageFlowFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static StorageFlowFragmentArgs fromBundle(Bundle bundle) {
    StorageFlowFragmentArgs __result = new StorageFlowFragmentArgs();
    // Bundle.get needs the app's class loader to rebuild a parceled app class such as StoragePage;
    // without it, unmarshalling can fail with ClassNotFoundException.
    bundle.setClassLoader(StorageFlowFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("page")) {
      // Fails at runtime when StoragePage is neither Parcelable nor Serializable, because such a
      // value could not have been put into a Bundle.
      if (!Parcelable.class.isAssignableFrom(StoragePage.class) && !Serializable.class.isAssignableFrom(StoragePage.class)) {
        throw new UnsupportedOperationException(StoragePage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      StoragePage page;
      page = (StoragePage) bundle.get("page");
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("page", page);
    } else {
      // A missing key falls back to STORAGE, so getPage on a parsed instance never returns null.
      __result.arguments.put("page", StoragePage.STORAGE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static StorageFlowFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    StorageFlowFragmentArgs __result = new StorageFlowFragmentArgs();
    // Same rules as fromBundle: an absent key yields STORAGE and a present null throws.
    if (savedStateHandle.contains("page")) {
      StoragePage page;
      page = (StoragePage) savedStateHandle.get("page");
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("page", page);
    } else {
      __result.arguments.put("page", StoragePage.STORAGE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public StoragePage getPage() {
    // Returns null only when a Builder built this instance without setPage.
    return (StoragePage) arguments.get("page");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("page")) {
      StoragePage page = (StoragePage) arguments.get("page");
      // A null page takes the Parcelable branch because Parcelable.class.cast(null) succeeds and
      // stores a null. Otherwise the interface that StoragePage implements decides between
      // putParcelable and putSerializable.
      if (Parcelable.class.isAssignableFrom(StoragePage.class) || page == null) {
        __result.putParcelable("page", (Parcelable) Parcelable.class.cast(page));
      } else if (Serializable.class.isAssignableFrom(StoragePage.class)) {
        __result.putSerializable("page", (Serializable) Serializable.class.cast(page));
      } else {
        throw new UnsupportedOperationException(StoragePage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A map without the key still yields a bundle carrying STORAGE, the same default that
      // fromBundle applies.
      __result.putSerializable("page", StoragePage.STORAGE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("page")) {
      StoragePage page = (StoragePage) arguments.get("page");
      // Mirrors the branching in toBundle; SavedStateHandle.set accepts both the Parcelable and
      // the Serializable value.
      if (Parcelable.class.isAssignableFrom(StoragePage.class) || page == null) {
        __result.set("page", (Parcelable) Parcelable.class.cast(page));
      } else if (Serializable.class.isAssignableFrom(StoragePage.class)) {
        __result.set("page", (Serializable) Serializable.class.cast(page));
      } else {
        throw new UnsupportedOperationException(StoragePage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("page", StoragePage.STORAGE);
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
    StorageFlowFragmentArgs that = (StorageFlowFragmentArgs) object;
    // Compares whether the key is present first, then the page values, treating null as equal only
    // to null.
    if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
      return false;
    }
    if (getPage() != null ? !getPage().equals(that.getPage()) : that.getPage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null page gives 31 * 1 + 0 = 31; otherwise the result is 31 plus page.hashCode().
    result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StorageFlowFragmentArgs{"
        + "page=" + getPage()
        + "}";
  }

  /**
   * Starts empty or from a copy of an existing instance's map. build adds no default, so an unset
   * page stays absent until toBundle or toSavedStateHandle substitute STORAGE.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(StorageFlowFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public StorageFlowFragmentArgs build() {
      StorageFlowFragmentArgs result = new StorageFlowFragmentArgs(arguments);
      return result;
    }

    public Builder setPage(StoragePage page) {
      // Refuses null, the same non-null rule that both parsers enforce.
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("page", page);
      return this;
    }

    public StoragePage getPage() {
      return (StoragePage) arguments.get("page");
    }
  }
}
