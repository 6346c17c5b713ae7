/*
 * Produces StoragePresenter objects that depend on a StorageModel and a StorageFilterManager. The
 * constructor and create() keep the two providers. Each get() queries the storage provider, then
 * the filter manager provider, and forwards both values to newInstance(), which calls the
 * presenter constructor.
 */
package com.dortevel.android.presentation.presenter.storage;

import com.dortevel.android.domain.manager.filters.storage.StorageFilterManager;
import com.dortevel.android.domain.models.storage.StorageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoragePresenter_Factory implements Factory<StoragePresenter> {
  private final Provider<StorageModel> storageModelProvider;

  private final Provider<StorageFilterManager> filterManagerProvider;

  public StoragePresenter_Factory(Provider<StorageModel> storageModelProvider,
      Provider<StorageFilterManager> filterManagerProvider) {
    this.storageModelProvider = storageModelProvider;
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public StoragePresenter get() {
    // A new presenter is built per call; a null provider throws NullPointerException here.
    return newInstance(storageModelProvider.get(), filterManagerProvider.get());
  }

  public static StoragePresenter_Factory create(Provider<StorageModel> storageModelProvider,
      Provider<StorageFilterManager> filterManagerProvider) {
    return new StoragePresenter_Factory(storageModelProvider, filterManagerProvider);
  }

  /**
   * Static path that takes both dependencies directly, in constructor order.
   */
  public static StoragePresenter newInstance(StorageModel storageModel,
      StorageFilterManager filterManager) {
    return new StoragePresenter(storageModel, filterManager);
  }
}
