/*
 * Supplies AssetFormCreateFragment with its presenter source: the injector holds a Provider of
 * AssetFormCreatePresenter, and injectMembers assigns that Provider to the fragment's
 * presenterProvider field.
 */
package com.dortevel.android.presentation.ui.assets.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetFormCreateFragment_MembersInjector implements MembersInjector<AssetFormCreateFragment> {
  private final Provider<AssetFormCreatePresenter> presenterProvider;

  public AssetFormCreateFragment_MembersInjector(
      Provider<AssetFormCreatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssetFormCreateFragment> create(
      Provider<AssetFormCreatePresenter> presenterProvider) {
    return new AssetFormCreateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssetFormCreateFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(AssetFormCreateFragment instance,
      Provider<AssetFormCreatePresenter> presenterProvider) {
    // Assigning the Provider, not a presenter, means the fragment gets a presenter only when it
    // calls get(), after injection has finished.
    instance.presenterProvider = presenterProvider;
  }
}
