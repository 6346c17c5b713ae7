/*
 * Sets the storage basket filter fragment's presenterProvider field to the Provider given at
 * construction. Because the Provider itself is stored, the fragment creates or looks up a
 * presenter only when it calls get.
 */
package com.dortevel.android.presentation.ui.storage;

import com.dortevel.android.presentation.presenter.storage.StorageBasketFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageBasketFilterFragment_MembersInjector implements MembersInjector<StorageBasketFilterFragment> {
  private final Provider<StorageBasketFilterPresenter> presenterProvider;

  public StorageBasketFilterFragment_MembersInjector(
      Provider<StorageBasketFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StorageBasketFilterFragment> create(
      Provider<StorageBasketFilterPresenter> presenterProvider) {
    return new StorageBasketFilterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StorageBasketFilterFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(StorageBasketFilterFragment instance,
      Provider<StorageBasketFilterPresenter> presenterProvider) {
    // Writes the field directly, so the fragment must declare it with package or wider visibility.
    instance.presenterProvider = presenterProvider;
  }
}
