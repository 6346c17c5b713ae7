/*
 * Builds MarketplaceOrderDetailsPresenter objects from two constructor dependencies, a
 * MarketplaceRepository and a StorageModel. The factory keeps one provider for each, resolves both
 * in get(), and hands them to newInstance. No fields are injected after construction, so the
 * constructed object is complete.
 */
package com.dortevel.android.presentation.presenter.marketplace;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.repository.marketplace.MarketplaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketplaceOrderDetailsPresenter_Factory implements Factory<MarketplaceOrderDetailsPresenter> {
  /**
   * Kept as providers, not values, so nothing is resolved until a presenter is actually requested.
   */
  private final Provider<MarketplaceRepository> marketplaceRepositoryProvider;

  private final Provider<StorageModel> storageModelProvider;

  public MarketplaceOrderDetailsPresenter_Factory(
      Provider<MarketplaceRepository> marketplaceRepositoryProvider,
      Provider<StorageModel> storageModelProvider) {
    this.marketplaceRepositoryProvider = marketplaceRepositoryProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public MarketplaceOrderDetailsPresenter get() {
    // Repository first, then storage model: the providers are asked in the order of the
    // constructor's parameters, once each per presenter.
    return newInstance(marketplaceRepositoryProvider.get(), storageModelProvider.get());
  }

  public static MarketplaceOrderDetailsPresenter_Factory create(
      Provider<MarketplaceRepository> marketplaceRepositoryProvider,
      Provider<StorageModel> storageModelProvider) {
    return new MarketplaceOrderDetailsPresenter_Factory(marketplaceRepositoryProvider, storageModelProvider);
  }

  /**
   * For callers that already hold both dependencies; the argument order must match the
   * constructor's.
   */
  public static MarketplaceOrderDetailsPresenter newInstance(
      MarketplaceRepository marketplaceRepository, StorageModel storageModel) {
    return new MarketplaceOrderDetailsPresenter(marketplaceRepository, storageModel);
  }
}
