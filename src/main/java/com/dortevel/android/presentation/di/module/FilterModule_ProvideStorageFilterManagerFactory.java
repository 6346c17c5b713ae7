/*
 * Supplies a StorageFilterManager to Dagger by delegating to the wrapped FilterModule; get and the
 * static provideStorageFilterManager both end in the module's method of the same name.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.filters.storage.StorageFilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvideStorageFilterManagerFactory
    implements Factory<StorageFilterManager> {
  private final FilterModule module;

  public FilterModule_ProvideStorageFilterManagerFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public StorageFilterManager get() {
    return provideStorageFilterManager(module);
  }

  public static FilterModule_ProvideStorageFilterManagerFactory create(FilterModule module) {
    return new FilterModule_ProvideStorageFilterManagerFactory(module);
  }

  /**
   * The module is consulted anew on each call, and a null manager from it raises
   * NullPointerException.
   */
  public static StorageFilterManager provideStorageFilterManager(FilterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageFilterManager());
  }
}
