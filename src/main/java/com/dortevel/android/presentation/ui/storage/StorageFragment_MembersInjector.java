/*
 * Hands StorageFragment a Dagger Provider of StoragePresenter by writing it into the fragment's
 * presenterProvider field. The field is assigned directly, so it must stay visible to this
 * package. create and the constructor only keep the provider until injectMembers delegates to
 * injectPresenterProvider.
 */
package com.dortevel.android.presentation.ui.storage;

import com.dortevel.android.presentation.presenter.storage.StoragePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageFragment_MembersInjector implements MembersInjector<StorageFragment> {
  private final Provider<StoragePresenter> presenterProvider;

  public StorageFragment_MembersInjector(Provider<StoragePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StorageFragment> create(
      Provider<StoragePresenter> presenterProvider) {
    return new StorageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StorageFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(StorageFragment instance,
      Provider<StoragePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
