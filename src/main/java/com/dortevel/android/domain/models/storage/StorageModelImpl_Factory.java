/*
 * Builds StorageModelImpl objects for dependency injection. get() pulls a StorageRepository from
 * the stored Provider and passes it to newInstance, which calls the constructor, so every call
 * yields a new model.
 */
package com.dortevel.android.domain.models.storage;

import com.dortevel.android.domain.repository.storage.StorageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageModelImpl_Factory implements Factory<StorageModelImpl> {
  /**
   * Held without a null check; a null Provider surfaces as a NullPointerException inside get().
   */
  private final Provider<StorageRepository> repositoryProvider;

  public StorageModelImpl_Factory(Provider<StorageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StorageModelImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static StorageModelImpl_Factory create(Provider<StorageRepository> repositoryProvider) {
    return new StorageModelImpl_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already has a StorageRepository can create the model without going
   * through a Provider.
   */
  public static StorageModelImpl newInstance(StorageRepository repository) {
    return new StorageModelImpl(repository);
  }
}
