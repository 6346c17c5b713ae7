/*
 * Hands AssetSelectionDialog its presenter source: create wraps a Provider in an injector, and
 * injectMembers writes that same Provider onto the dialog.
 */
package com.dortevel.android.presentation.ui.assets.common;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetSelectionDialog_MembersInjector implements MembersInjector<AssetSelectionDialog> {
  private final Provider<AssetSelectionPresenter> presenterProvider;

  public AssetSelectionDialog_MembersInjector(
      Provider<AssetSelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssetSelectionDialog> create(
      Provider<AssetSelectionPresenter> presenterProvider) {
    return new AssetSelectionDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssetSelectionDialog instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(AssetSelectionDialog instance,
      Provider<AssetSelectionPresenter> presenterProvider) {
    // The Provider itself is stored rather than a presenter, so no presenter is built here; one
    // comes only when the dialog calls get() on it.
    instance.presenterProvider = presenterProvider;
  }
}
