/*
 * Gives an AssetFilterFragment the provider of its AssetFilterPresenter, as a Dagger
 * MembersInjector. The provider is kept from construction, and injectMembers copies that same
 * reference into the fragment's presenterProvider field. The fragment decides when, and how often,
 * it calls get().
 */
package com.dortevel.android.presentation.ui.assets.list.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetFilterFragment_MembersInjector implements MembersInjector<AssetFilterFragment> {
  private final Provider<AssetFilterPresenter> presenterProvider;

  public AssetFilterFragment_MembersInjector(Provider<AssetFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssetFilterFragment> create(
      Provider<AssetFilterPresenter> presenterProvider) {
    return new AssetFilterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssetFilterFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static variant that assigns the field directly, usable without creating an injector.
   */
  public static void injectPresenterProvider(AssetFilterFragment instance,
      Provider<AssetFilterPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
