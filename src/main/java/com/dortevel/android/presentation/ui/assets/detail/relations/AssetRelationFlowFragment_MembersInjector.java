/*
 * Supplies AssetRelationFlowFragment with its presenter provider through Dagger members injection.
 * create wraps a Provider, and injectMembers hands that provider to the fragment.
 */
package com.dortevel.android.presentation.ui.assets.detail.relations;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetRelationFlowFragment_MembersInjector implements MembersInjector<AssetRelationFlowFragment> {
  private final Provider<AssetRelationFlowPresenter> presenterProvider;

  public AssetRelationFlowFragment_MembersInjector(
      Provider<AssetRelationFlowPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssetRelationFlowFragment> create(
      Provider<AssetRelationFlowPresenter> presenterProvider) {
    return new AssetRelationFlowFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssetRelationFlowFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(AssetRelationFlowFragment instance,
      Provider<AssetRelationFlowPresenter> presenterProvider) {
    // Stores the Provider itself rather than a presenter, so the fragment chooses when to call
    // get. The field must be visible from this package for this assignment to compile.
    instance.presenterProvider = presenterProvider;
  }
}
