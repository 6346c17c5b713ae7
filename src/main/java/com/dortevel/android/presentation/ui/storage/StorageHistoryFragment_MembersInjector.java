/*
 * Writes a Dagger Provider of StorageHistoryPresenter into StorageHistoryFragment's
 * presenterProvider field whenever injectMembers runs. Holding the provider rather than a single
 * presenter lets the fragment ask for an instance when it chooses. Each later injection of the
 * same fragment simply overwrites the field with this injector's provider.
 */
package com.dortevel.android.presentation.ui.storage;

import com.dortevel.android.presentation.presenter.storage.StorageHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageHistoryFragment_MembersInjector implements MembersInjector<StorageHistoryFragment> {
  private final Provider<StorageHistoryPresenter> presenterProvider;

  public StorageHistoryFragment_MembersInjector(
      Provider<StorageHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StorageHistoryFragment> create(
      Provider<StorageHistoryPresenter> presenterProvider) {
    return new StorageHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StorageHistoryFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(StorageHistoryFragment instance,
      Provider<StorageHistoryPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
