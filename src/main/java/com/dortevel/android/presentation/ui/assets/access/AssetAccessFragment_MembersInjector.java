/*
 * Fills the presenterProvider field of an AssetAccessFragment with a Provider of
 * AssetAccessPresenter, so the fragment receives the provider itself, not a presenter.
 * injectMembers passes its held provider to the public static injectPresenterProvider, which can
 * also be called directly.
 */
package com.dortevel.android.presentation.ui.assets.access;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetAccessFragment_MembersInjector implements MembersInjector<AssetAccessFragment> {
  private final Provider<AssetAccessPresenter> presenterProvider;

  public AssetAccessFragment_MembersInjector(Provider<AssetAccessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssetAccessFragment> create(
      Provider<AssetAccessPresenter> presenterProvider) {
    return new AssetAccessFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssetAccessFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(
      AssetAccessFragment instance, Provider<AssetAccessPresenter> presenterProvider) {
    // Assigns the Provider object itself, so the fragment decides when, and how often, to call
    // get() for a presenter.
    instance.presenterProvider = presenterProvider;
  }
}
