/*
 * Holds one Provider of MarketplaceFlowPresenter and writes it into the fragment's
 * presenterProvider field when injectMembers runs. create and the constructor only keep the
 * provider, and nothing is asked of it here.
 */
package com.dortevel.android.presentation.ui.marketplace;

import com.dortevel.android.presentation.presenter.marketplace.MarketplaceFlowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives the fragment the presenter Provider itself rather than a presenter, so the fragment
 * decides when a presenter is obtained.
 */
public final class MarketplaceFlowFragment_MembersInjector implements MembersInjector<MarketplaceFlowFragment> {
  private final Provider<MarketplaceFlowPresenter> presenterProvider;

  public MarketplaceFlowFragment_MembersInjector(Provider<MarketplaceFlowPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MarketplaceFlowFragment> create(Provider<MarketplaceFlowPresenter> presenterProvider) {
    return new MarketplaceFlowFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MarketplaceFlowFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(MarketplaceFlowFragment instance, Provider<MarketplaceFlowPresenter> presenterProvider) {
    // This is a plain field assignment: any provider set earlier is replaced, and the field must
    // be reachable from this package for this line to compile.
    instance.presenterProvider = presenterProvider;
  }
}
