/*
 * Keeps a Provider of MarketplaceSubscriptionPresenter from construction and sets it on the
 * fragment's presenterProvider field when injectMembers is called. create is a static shortcut for
 * the constructor and adds no state of its own.
 */
package com.dortevel.android.presentation.ui.marketplace;

import com.dortevel.android.presentation.presenter.marketplace.MarketplaceSubscriptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives the fragment the presenter Provider itself rather than a presenter, so the fragment
 * decides when a presenter is obtained.
 */
public final class MarketplaceSubscriptionFragment_MembersInjector implements MembersInjector<MarketplaceSubscriptionFragment> {
  private final Provider<MarketplaceSubscriptionPresenter> presenterProvider;

  public MarketplaceSubscriptionFragment_MembersInjector(Provider<MarketplaceSubscriptionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MarketplaceSubscriptionFragment> create(Provider<MarketplaceSubscriptionPresenter> presenterProvider) {
    return new MarketplaceSubscriptionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MarketplaceSubscriptionFragment instance) {
    // Delegates to injectPresenterProvider, the single place that writes the field, so injecting
    // by either route has the same effect.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(MarketplaceSubscriptionFragment instance, Provider<MarketplaceSubscriptionPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
