/*
 * Supplies a StorageRepository by calling RepositoryModule directly, with no other dependencies.
 * get() forwards to the static proxy on every call and keeps no result, so repeated calls repeat
 * the module call. Whether callers share one instance depends on how this factory is wrapped.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.repository.storage.StorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideStorageRepositoryFactory
    implements Factory<StorageRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideStorageRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public StorageRepository get() {
    return provideStorageRepository(module);
  }

  public static RepositoryModule_ProvideStorageRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideStorageRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideStorageRepository()}. */
  public static StorageRepository provideStorageRepository(RepositoryModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStorageRepository());
  }
}
