/*
 * Injects StorageSelectionActivity by assigning a Dagger Provider of StorageSelectionPresenter to
 * the activity's presenterProvider field. The injector keeps the one provider it got from its
 * constructor or from create, and injectMembers passes it to injectPresenterProvider. Injection
 * must happen before the activity first uses the field.
 */
package com.dortevel.android.presentation.ui.storage;

import com.dortevel.android.presentation.presenter.storage.StorageSelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageSelectionActivity_MembersInjector implements MembersInjector<StorageSelectionActivity> {
  private final Provider<StorageSelectionPresenter> presenterProvider;

  public StorageSelectionActivity_MembersInjector(
      Provider<StorageSelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StorageSelectionActivity> create(
      Provider<StorageSelectionPresenter> presenterProvider) {
    return new StorageSelectionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StorageSelectionActivity instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(StorageSelectionActivity instance,
      Provider<StorageSelectionPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
