/*
 * Creates MarketplaceFlowPresenter objects, passing a MarketPlaceFilterManager to the constructor.
 * The factory stores a provider for the manager and resolves it only in get().
 */
package com.dortevel.android.presentation.presenter.marketplace;

import com.dortevel.android.domain.manager.filters.marketplace.MarketPlaceFilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketplaceFlowPresenter_Factory implements Factory<MarketplaceFlowPresenter> {
  private final Provider<MarketPlaceFilterManager> filterManagerProvider;

  public MarketplaceFlowPresenter_Factory(
      Provider<MarketPlaceFilterManager> filterManagerProvider) {
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public MarketplaceFlowPresenter get() {
    // The provider is asked once for each presenter built; whether presenters share a manager
    // depends on what that provider returns.
    return newInstance(filterManagerProvider.get());
  }

  public static MarketplaceFlowPresenter_Factory create(
      Provider<MarketPlaceFilterManager> filterManagerProvider) {
    return new MarketplaceFlowPresenter_Factory(filterManagerProvider);
  }

  /**
   * Lets callers supply the manager directly, without a provider.
   */
  public static MarketplaceFlowPresenter newInstance(MarketPlaceFilterManager filterManager) {
    return new MarketplaceFlowPresenter(filterManager);
  }
}
