/*
 * Stores one Provider of MarketplaceOrderDetailsPresenter and copies it into the fragment's
 * presenterProvider field during injectMembers. No presenter is created or checked here, and a
 * null provider passed to the constructor would be stored and written as it is.
 */
package com.dortevel.android.presentation.ui.marketplace;

import com.dortevel.android.presentation.presenter.marketplace.MarketplaceOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives the fragment the presenter Provider itself rather than a presenter, so the fragment
 * decides when a presenter is obtained.
 */
public final class MarketplaceOrderDetailsFragment_MembersInjector implements MembersInjector<MarketplaceOrderDetailsFragment> {
  private final Provider<MarketplaceOrderDetailsPresenter> presenterProvider;

  public MarketplaceOrderDetailsFragment_MembersInjector(Provider<MarketplaceOrderDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MarketplaceOrderDetailsFragment> create(Provider<MarketplaceOrderDetailsPresenter> presenterProvider) {
    return new MarketplaceOrderDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MarketplaceOrderDetailsFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(MarketplaceOrderDetailsFragment instance, Provider<MarketplaceOrderDetailsPresenter> presenterProvider) {
    // Overwrites the field each time, so the last injection wins when the fragment is injected
    // more than once.
    instance.presenterProvider = presenterProvider;
  }
}
