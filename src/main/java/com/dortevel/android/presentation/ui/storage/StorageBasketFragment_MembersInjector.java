/*
 * Sets the storage basket fragment's presenterProvider field to the stored Provider. No presenter
 * is resolved during injection; the fragment calls get on the Provider when it needs one.
 */
package com.dortevel.android.presentation.ui.storage;

import com.dortevel.android.presentation.presenter.storage.StorageBasketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageBasketFragment_MembersInjector implements MembersInjector<StorageBasketFragment> {
  private final Provider<StorageBasketPresenter> presenterProvider;

  public StorageBasketFragment_MembersInjector(
      Provider<StorageBasketPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StorageBasketFragment> create(
      Provider<StorageBasketPresenter> presenterProvider) {
    return new StorageBasketFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StorageBasketFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(StorageBasketFragment instance,
      Provider<StorageBasketPresenter> presenterProvider) {
    // Direct assignment means the fragment field must not be private.
    instance.presenterProvider = presenterProvider;
  }
}
