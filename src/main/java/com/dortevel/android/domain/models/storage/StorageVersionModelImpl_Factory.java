/*
 * Builds StorageVersionModelImpl objects for dependency injection. It depends on the same
 * StorageRepository type as StorageModelImpl_Factory, and get() fetches one from its Provider and
 * passes it through newInstance to the constructor.
 */
package com.dortevel.android.domain.models.storage;

import com.dortevel.android.domain.repository.storage.StorageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageVersionModelImpl_Factory implements Factory<StorageVersionModelImpl> {
  /**
   * Only dependency of the version model, read once per get() call.
   */
  private final Provider<StorageRepository> repositoryProvider;

  public StorageVersionModelImpl_Factory(Provider<StorageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StorageVersionModelImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static StorageVersionModelImpl_Factory create(Provider<StorageRepository> repositoryProvider) {
    return new StorageVersionModelImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a StorageRepository and need no
   * Provider.
   */
  public static StorageVersionModelImpl newInstance(StorageRepository repository) {
    return new StorageVersionModelImpl(repository);
  }
}
