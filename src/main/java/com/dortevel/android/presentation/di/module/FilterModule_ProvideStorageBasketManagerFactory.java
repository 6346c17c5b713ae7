/*
 * Supplies a StorageBasketManager to Dagger from a FilterModule; create and the constructor keep
 * the module, and get delegates to the static provideStorageBasketManager.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.filters.storage.StorageBasketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvideStorageBasketManagerFactory
    implements Factory<StorageBasketManager> {
  private final FilterModule module;

  public FilterModule_ProvideStorageBasketManagerFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public StorageBasketManager get() {
    return provideStorageBasketManager(module);
  }

  public static FilterModule_ProvideStorageBasketManagerFactory create(FilterModule module) {
    return new FilterModule_ProvideStorageBasketManagerFactory(module);
  }

  /**
   * Every call reaches the module's provider method again, and if it returns null,
   * NullPointerException is thrown.
   */
  public static StorageBasketManager provideStorageBasketManager(FilterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageBasketManager());
  }
}
