package com.dortevel.android.presentation.presenter.storage;

import com.dortevel.android.domain.manager.filters.storage.StorageBasketManager;
import com.dortevel.android.domain.manager.filters.storage.StorageFilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces StorageFlowPresenter objects that need both a StorageFilterManager and a
 * StorageBasketManager. The second provider field, named basketFilterManagerProvider, yields
 * StorageBasketManager values. Each get() asks the filter manager provider first, then the basket
 * provider, and forwards both to newInstance(), which calls the presenter constructor.
 */
public final class StorageFlowPresenter_Factory implements Factory<StorageFlowPresenter> {
  private final Provider<StorageFilterManager> filterManagerProvider;

  private final Provider<StorageBasketManager> basketFilterManagerProvider;

  public StorageFlowPresenter_Factory(Provider<StorageFilterManager> filterManagerProvider,
      Provider<StorageBasketManager> basketFilterManagerProvider) {
    this.filterManagerProvider = filterManagerProvider;
    this.basketFilterManagerProvider = basketFilterManagerProvider;
  }

  @Override
  public StorageFlowPresenter get() {
    // A null provider fails here with NullPointerException rather than at construction, because
    // the factory never checks its arguments.
    return newInstance(filterManagerProvider.get(), basketFilterManagerProvider.get());
  }

  public static StorageFlowPresenter_Factory create(
      Provider<StorageFilterManager> filterManagerProvider,
      Provider<StorageBasketManager> basketFilterManagerProvider) {
    return new StorageFlowPresenter_Factory(filterManagerProvider, basketFilterManagerProvider);
  }

  /**
   * Static path that takes both managers directly; the argument order must match the presenter
   * constructor.
   */
  public static StorageFlowPresenter newInstance(StorageFilterManager filterManager,
      StorageBasketManager basketFilterManager) {
    return new StorageFlowPresenter(filterManager, basketFilterManager);
  }
}
