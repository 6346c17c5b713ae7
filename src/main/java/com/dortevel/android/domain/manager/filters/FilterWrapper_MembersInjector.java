/*
 * Fills the two filter-manager fields of an existing FilterWrapper. injectMembers asks the
 * order-filter provider, then the marketplace-filter provider, and writes each result into the
 * matching field through a static setter. The setters write the fields directly, so FilterWrapper
 * must expose those fields to this package. The setters can also be used on their own with ready
 * values.
 */
package com.dortevel.android.domain.manager.filters;

import com.dortevel.android.domain.manager.filters.marketplace.MarketPlaceFilterManager;
import com.dortevel.android.domain.manager.filters.orders.OrderFilterManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterWrapper_MembersInjector implements MembersInjector<FilterWrapper> {
  private final Provider<OrderFilterManager> orderFilterManagerProvider;

  private final Provider<MarketPlaceFilterManager> marketPlaceFilterManagerProvider;

  public FilterWrapper_MembersInjector(Provider<OrderFilterManager> orderFilterManagerProvider,
      Provider<MarketPlaceFilterManager> marketPlaceFilterManagerProvider) {
    this.orderFilterManagerProvider = orderFilterManagerProvider;
    this.marketPlaceFilterManagerProvider = marketPlaceFilterManagerProvider;
  }

  public static MembersInjector<FilterWrapper> create(
      Provider<OrderFilterManager> orderFilterManagerProvider,
      Provider<MarketPlaceFilterManager> marketPlaceFilterManagerProvider) {
    return new FilterWrapper_MembersInjector(orderFilterManagerProvider, marketPlaceFilterManagerProvider);
  }

  @Override
  public void injectMembers(FilterWrapper instance) {
    // Providers are read when injection happens, not when this injector is created, so one
    // injector can serve many FilterWrapper objects and each may receive different values.
    injectOrderFilterManager(instance, orderFilterManagerProvider.get());
    injectMarketPlaceFilterManager(instance, marketPlaceFilterManagerProvider.get());
  }

  public static void injectOrderFilterManager(FilterWrapper instance,
      OrderFilterManager orderFilterManager) {
    instance.orderFilterManager = orderFilterManager;
  }

  public static void injectMarketPlaceFilterManager(FilterWrapper instance,
      MarketPlaceFilterManager marketPlaceFilterManager) {
    instance.marketPlaceFilterManager = marketPlaceFilterManager;
  }
}
