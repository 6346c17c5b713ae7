/*
 * Produces StorageBasketFilterPresenter objects that depend on a StorageBasketManager. The
 * Provider field, though named filterManagerProvider, yields StorageBasketManager values; each
 * get() fetches one and passes it to newInstance().
 */
package com.dortevel.android.presentation.presenter.storage;

import com.dortevel.android.domain.manager.filters.storage.StorageBasketManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageBasketFilterPresenter_Factory
    implements Factory<StorageBasketFilterPresenter> {
  private final Provider<StorageBasketManager> filterManagerProvider;

  public StorageBasketFilterPresenter_Factory(
      Provider<StorageBasketManager> filterManagerProvider) {
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public StorageBasketFilterPresenter get() {
    // A null provider fails here with NullPointerException, since the constructor stores it
    // unchecked.
    return newInstance(filterManagerProvider.get());
  }

  public static StorageBasketFilterPresenter_Factory create(
      Provider<StorageBasketManager> filterManagerProvider) {
    return new StorageBasketFilterPresenter_Factory(filterManagerProvider);
  }

  /**
   * Static path that takes the manager directly, with no Provider involved.
   */
  public static StorageBasketFilterPresenter newInstance(StorageBasketManager filterManager) {
    return new StorageBasketFilterPresenter(filterManager);
  }
}
