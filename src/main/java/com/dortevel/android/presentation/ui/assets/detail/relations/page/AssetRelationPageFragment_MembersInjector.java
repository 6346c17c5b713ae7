/*
 * Gives AssetRelationPageFragment its presenter provider through Dagger members injection.
 * injectMembers delegates to the static injectPresenterProvider, so the same assignment can also
 * be called directly.
 */
package com.dortevel.android.presentation.ui.assets.detail.relations.page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetRelationPageFragment_MembersInjector implements MembersInjector<AssetRelationPageFragment> {
  private final Provider<AssetRelationPagePresenter> presenterProvider;

  public AssetRelationPageFragment_MembersInjector(
      Provider<AssetRelationPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssetRelationPageFragment> create(
      Provider<AssetRelationPagePresenter> presenterProvider) {
    return new AssetRelationPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssetRelationPageFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(AssetRelationPageFragment instance,
      Provider<AssetRelationPagePresenter> presenterProvider) {
    // Assigns the Provider, not a presenter, so the fragment obtains each presenter later. The
    // field cannot be private because it is set from this class.
    instance.presenterProvider = presenterProvider;
  }
}
