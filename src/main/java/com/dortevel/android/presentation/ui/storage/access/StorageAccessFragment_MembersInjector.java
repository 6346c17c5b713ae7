/*
 * Supplies a StorageAccessFragment with a Provider of StorageAccessPresenter by assigning it to
 * the fragment's presenterProvider field. The Provider itself is stored, not a presenter taken
 * from it, so the fragment decides when get() is called and how often. injectMembers must run on
 * an instance before the fragment reads that field.
 */
package com.dortevel.android.presentation.ui.storage.access;

import com.dortevel.android.presentation.presenter.storage.access.StorageAccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageAccessFragment_MembersInjector implements MembersInjector<StorageAccessFragment> {
  private final Provider<StorageAccessPresenter> presenterProvider;

  public StorageAccessFragment_MembersInjector(
      Provider<StorageAccessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StorageAccessFragment> create(
      Provider<StorageAccessPresenter> presenterProvider) {
    return new StorageAccessFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StorageAccessFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(StorageAccessFragment instance,
      Provider<StorageAccessPresenter> presenterProvider) {
    // Direct assignment from another class works only because the field is not private and both
    // classes share this package.
    instance.presenterProvider = presenterProvider;
  }
}
