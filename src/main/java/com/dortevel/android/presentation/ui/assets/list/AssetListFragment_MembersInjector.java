/*
 * Gives an AssetListFragment the provider it will draw AssetListPresenter instances from, as a
 * Dagger MembersInjector. The provider is stored once at construction, and each injectMembers call
 * writes that same provider into the fragment's presenterProvider field, so the fragment decides
 * when get() is called.
 */
package com.dortevel.android.presentation.ui.assets.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetListFragment_MembersInjector implements MembersInjector<AssetListFragment> {
  private final Provider<AssetListPresenter> presenterProvider;

  public AssetListFragment_MembersInjector(Provider<AssetListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssetListFragment> create(
      Provider<AssetListPresenter> presenterProvider) {
    return new AssetListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssetListFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static form, so a component can set the field without holding an injector instance; it does
   * nothing but assign.
   */
  public static void injectPresenterProvider(AssetListFragment instance,
      Provider<AssetListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
