/*
 * Produces StorageBasketPresenter objects from a StorageModel provider and a StorageBasketManager
 * provider. The constructor and create() only keep the providers. Each get() queries the storage
 * provider first, then the basket manager provider, and passes both values to newInstance(), which
 * calls the presenter constructor.
 */
package com.dortevel.android.presentation.presenter.storage;

import com.dortevel.android.domain.manager.filters.storage.StorageBasketManager;
import com.dortevel.android.domain.models.storage.StorageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageBasketPresenter_Factory implements Factory<StorageBasketPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  private final Provider<StorageBasketManager> filterManagerProvider;

  public StorageBasketPresenter_Factory(Provider<StorageModel> storageModelProvider,
      Provider<StorageBasketManager> filterManagerProvider) {
    this.storageModelProvider = storageModelProvider;
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public StorageBasketPresenter get() {
    // A new presenter is built per call, and its dependencies come from whatever the providers
    // return at that moment.
    return newInstance(storageModelProvider.get(), filterManagerProvider.get());
  }

  public static StorageBasketPresenter_Factory create(
      Provider<StorageModel> storageModelProvider,
      Provider<StorageBasketManager> filterManagerProvider) {
    return new StorageBasketPresenter_Factory(storageModelProvider, filterManagerProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies, in constructor order.
   */
  public static StorageBasketPresenter newInstance(StorageModel storageModel,
      StorageBasketManager filterManager) {
    return new StorageBasketPresenter(storageModel, filterManager);
  }
}
