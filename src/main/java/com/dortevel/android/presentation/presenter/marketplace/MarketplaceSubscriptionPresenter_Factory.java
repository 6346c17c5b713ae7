/*
 * Supplies MarketplaceSubscriptionPresenter objects built from a MarketplaceRepository. The
 * factory holds a provider for the repository and asks it for a value each time a presenter is
 * requested.
 */
package com.dortevel.android.presentation.presenter.marketplace;

import com.dortevel.android.domain.repository.marketplace.MarketplaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketplaceSubscriptionPresenter_Factory implements Factory<MarketplaceSubscriptionPresenter> {
  private final Provider<MarketplaceRepository> marketplaceRepositoryProvider;

  public MarketplaceSubscriptionPresenter_Factory(
      Provider<MarketplaceRepository> marketplaceRepositoryProvider) {
    this.marketplaceRepositoryProvider = marketplaceRepositoryProvider;
  }

  @Override
  public MarketplaceSubscriptionPresenter get() {
    // A new presenter per call, with the repository fetched freshly from the provider each time.
    return newInstance(marketplaceRepositoryProvider.get());
  }

  public static MarketplaceSubscriptionPresenter_Factory create(
      Provider<MarketplaceRepository> marketplaceRepositoryProvider) {
    return new MarketplaceSubscriptionPresenter_Factory(marketplaceRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static MarketplaceSubscriptionPresenter newInstance(
      MarketplaceRepository marketplaceRepository) {
    return new MarketplaceSubscriptionPresenter(marketplaceRepository);
  }
}
