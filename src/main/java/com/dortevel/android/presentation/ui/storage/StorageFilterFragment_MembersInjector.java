/*
 * Sets the storage filter fragment's presenterProvider field to the Provider supplied at
 * construction. Storing the Provider rather than a presenter means a presenter is obtained only
 * when the fragment calls get.
 */
package com.dortevel.android.presentation.ui.storage;

import com.dortevel.android.presentation.presenter.storage.StorageFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageFilterFragment_MembersInjector implements MembersInjector<StorageFilterFragment> {
  private final Provider<StorageFilterPresenter> presenterProvider;

  public StorageFilterFragment_MembersInjector(
      Provider<StorageFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StorageFilterFragment> create(
      Provider<StorageFilterPresenter> presenterProvider) {
    return new StorageFilterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StorageFilterFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(StorageFilterFragment instance,
      Provider<StorageFilterPresenter> presenterProvider) {
    // The field is assigned directly, so the fragment must not declare it private.
    instance.presenterProvider = presenterProvider;
  }
}
