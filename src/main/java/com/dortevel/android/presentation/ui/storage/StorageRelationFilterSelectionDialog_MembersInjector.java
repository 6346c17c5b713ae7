/*
 * Supplies StorageRelationFilterSelectionDialog with a Dagger Provider of
 * RelationStorageFilterSelectionPresenter through its presenterProvider field. create builds the
 * injector around one provider, and injectMembers forwards to the static injectPresenterProvider.
 * That method assigns the field directly, so the dialog's field must be reachable from this
 * package. Nothing is created at injection time; a presenter is obtained only when get is called
 * on the provider.
 */
package com.dortevel.android.presentation.ui.storage;

import com.dortevel.android.presentation.presenter.storage.RelationStorageFilterSelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageRelationFilterSelectionDialog_MembersInjector implements MembersInjector<StorageRelationFilterSelectionDialog> {
  private final Provider<RelationStorageFilterSelectionPresenter> presenterProvider;

  public StorageRelationFilterSelectionDialog_MembersInjector(
      Provider<RelationStorageFilterSelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StorageRelationFilterSelectionDialog> create(
      Provider<RelationStorageFilterSelectionPresenter> presenterProvider) {
    return new StorageRelationFilterSelectionDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StorageRelationFilterSelectionDialog instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(StorageRelationFilterSelectionDialog instance,
      Provider<RelationStorageFilterSelectionPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
