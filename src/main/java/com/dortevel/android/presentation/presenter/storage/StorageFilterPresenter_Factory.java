/*
 * Produces StorageFilterPresenter objects that depend on a StorageFilterManager. The factory
 * stores a Provider and, on every get(), fetches one manager and hands it to newInstance(), which
 * calls the presenter constructor.
 */
package com.dortevel.android.presentation.presenter.storage;

import com.dortevel.android.domain.manager.filters.storage.StorageFilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageFilterPresenter_Factory implements Factory<StorageFilterPresenter> {
  private final Provider<StorageFilterManager> filterManagerProvider;

  public StorageFilterPresenter_Factory(Provider<StorageFilterManager> filterManagerProvider) {
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public StorageFilterPresenter get() {
    // Each call builds a distinct presenter; sharing of the manager is decided by the provider,
    // not here.
    return newInstance(filterManagerProvider.get());
  }

  public static StorageFilterPresenter_Factory create(
      Provider<StorageFilterManager> filterManagerProvider) {
    return new StorageFilterPresenter_Factory(filterManagerProvider);
  }

  public static StorageFilterPresenter newInstance(StorageFilterManager filterManager) {
    return new StorageFilterPresenter(filterManager);
  }
}
