/*
 * Produces StorageSelectionPresenter objects from a StorageModel provider and a
 * StorageFilterManager provider. The constructor and create() only store the providers. Each get()
 * asks the storage provider first, then the filter manager provider, and passes both results to
 * newInstance(), which calls the presenter constructor.
 */
package com.dortevel.android.presentation.presenter.storage;

import com.dortevel.android.domain.manager.filters.storage.StorageFilterManager;
import com.dortevel.android.domain.models.storage.StorageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageSelectionPresenter_Factory
    implements Factory<StorageSelectionPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  private final Provider<StorageFilterManager> filterManagerProvider;

  public StorageSelectionPresenter_Factory(Provider<StorageModel> storageModelProvider,
      Provider<StorageFilterManager> filterManagerProvider) {
    this.storageModelProvider = storageModelProvider;
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public StorageSelectionPresenter get() {
    // Every call fetches fresh provider values and builds a separate presenter; whether the
    // dependencies are shared depends on the providers' scoping.
    return newInstance(storageModelProvider.get(), filterManagerProvider.get());
  }

  public static StorageSelectionPresenter_Factory create(
      Provider<StorageModel> storageModelProvider,
      Provider<StorageFilterManager> filterManagerProvider) {
    return new StorageSelectionPresenter_Factory(storageModelProvider, filterManagerProvider);
  }

  /**
   * Static entry point for callers already holding both dependencies, with no Provider involved.
   */
  public static StorageSelectionPresenter newInstance(StorageModel storageModel,
      StorageFilterManager filterManager) {
    return new StorageSelectionPresenter(storageModel, filterManager);
  }
}
