/*
 * Sets StorageFlowFragment's presenterProvider field to a Dagger Provider of StorageFlowPresenter
 * when injectMembers runs. The Provider itself is stored rather than a presenter, so a presenter
 * exists only once get is called on it. injectPresenterProvider does the assignment and can also
 * be called on its own with any provider.
 */
package com.dortevel.android.presentation.ui.storage;

import com.dortevel.android.presentation.presenter.storage.StorageFlowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageFlowFragment_MembersInjector implements MembersInjector<StorageFlowFragment> {
  private final Provider<StorageFlowPresenter> presenterProvider;

  public StorageFlowFragment_MembersInjector(Provider<StorageFlowPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StorageFlowFragment> create(
      Provider<StorageFlowPresenter> presenterProvider) {
    return new StorageFlowFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StorageFlowFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(StorageFlowFragment instance,
      Provider<StorageFlowPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
