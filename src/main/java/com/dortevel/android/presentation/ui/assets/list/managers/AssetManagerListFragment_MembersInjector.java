/*
 * Supplies an AssetManagerListFragment with the provider of its AssetManagerListPresenter, as a
 * Dagger MembersInjector. The provider is kept from construction. Each injectMembers call stores
 * that same reference in the fragment's presenterProvider field, leaving the fragment to call
 * get() when it needs a presenter.
 */
package com.dortevel.android.presentation.ui.assets.list.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetManagerListFragment_MembersInjector implements MembersInjector<AssetManagerListFragment> {
  private final Provider<AssetManagerListPresenter> presenterProvider;

  public AssetManagerListFragment_MembersInjector(
      Provider<AssetManagerListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssetManagerListFragment> create(
      Provider<AssetManagerListPresenter> presenterProvider) {
    return new AssetManagerListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssetManagerListFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static form used to set the field without an injector instance; it only assigns the reference.
   */
  public static void injectPresenterProvider(AssetManagerListFragment instance,
      Provider<AssetManagerListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
