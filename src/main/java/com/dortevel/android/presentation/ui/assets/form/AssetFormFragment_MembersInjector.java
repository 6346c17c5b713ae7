/*
 * Sets the presenter provider on AssetFormFragment through Dagger members injection, by way of the
 * static injectPresenterProvider.
 */
package com.dortevel.android.presentation.ui.assets.form;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetFormFragment_MembersInjector implements MembersInjector<AssetFormFragment> {
  private final Provider<AssetFormPresenter> presenterProvider;

  public AssetFormFragment_MembersInjector(Provider<AssetFormPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssetFormFragment> create(
      Provider<AssetFormPresenter> presenterProvider) {
    return new AssetFormFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssetFormFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(AssetFormFragment instance,
      Provider<AssetFormPresenter> presenterProvider) {
    // The fragment receives the Provider itself and calls get when it needs a presenter. The field
    // must be reachable from this package.
    instance.presenterProvider = presenterProvider;
  }
}
