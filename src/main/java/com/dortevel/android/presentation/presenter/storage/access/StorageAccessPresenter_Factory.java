/*
 * Supplies Dagger with StorageAccessPresenter instances: get pulls a StorageModel from the held
 * provider and passes it to newInstance, which calls the presenter constructor.
 */
package com.dortevel.android.presentation.presenter.storage.access;

import com.dortevel.android.domain.models.storage.StorageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageAccessPresenter_Factory implements Factory<StorageAccessPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public StorageAccessPresenter_Factory(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public StorageAccessPresenter get() {
    // Each call builds a new presenter and asks the provider afresh, so whether the model is
    // shared depends on how the provider was bound.
    return newInstance(storageModelProvider.get());
  }

  public static StorageAccessPresenter_Factory create(
      Provider<StorageModel> storageModelProvider) {
    return new StorageAccessPresenter_Factory(storageModelProvider);
  }

  public static StorageAccessPresenter newInstance(StorageModel storageModel) {
    return new StorageAccessPresenter(storageModel);
  }
}
