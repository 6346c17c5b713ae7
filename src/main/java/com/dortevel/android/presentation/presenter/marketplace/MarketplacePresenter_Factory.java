/*
 * Creates MarketplacePresenter objects whose constructor takes a MarketPlaceFilterManager and a
 * MarketplaceRepository. The factory stores a provider for each and resolves them both on every
 * get(), so each presenter receives whatever the two providers return at that moment.
 */
package com.dortevel.android.presentation.presenter.marketplace;

import com.dortevel.android.domain.manager.filters.marketplace.MarketPlaceFilterManager;
import com.dortevel.android.domain.repository.marketplace.MarketplaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketplacePresenter_Factory implements Factory<MarketplacePresenter> {
  private final Provider<MarketPlaceFilterManager> filterManagerProvider;

  private final Provider<MarketplaceRepository> marketplaceRepositoryProvider;

  public MarketplacePresenter_Factory(Provider<MarketPlaceFilterManager> filterManagerProvider,
      Provider<MarketplaceRepository> marketplaceRepositoryProvider) {
    this.filterManagerProvider = filterManagerProvider;
    this.marketplaceRepositoryProvider = marketplaceRepositoryProvider;
  }

  @Override
  public MarketplacePresenter get() {
    // The filter manager is fetched before the repository, matching the order of the constructor's
    // parameters.
    return newInstance(filterManagerProvider.get(), marketplaceRepositoryProvider.get());
  }

  public static MarketplacePresenter_Factory create(
      Provider<MarketPlaceFilterManager> filterManagerProvider,
      Provider<MarketplaceRepository> marketplaceRepositoryProvider) {
    return new MarketplacePresenter_Factory(filterManagerProvider, marketplaceRepositoryProvider);
  }

  /**
   * Static shortcut for callers that already have both dependencies; swapping the argument order
   * would not compile, because the two types differ.
   */
  public static MarketplacePresenter newInstance(MarketPlaceFilterManager filterManager,
      MarketplaceRepository marketplaceRepository) {
    return new MarketplacePresenter(filterManager, marketplaceRepository);
  }
}
