/*
 * Supplies a MarketPlaceFilterManager to Dagger by wrapping a FilterModule; get and the static
 * provideMarketPlaceFilterManager both end in the module's method of the same name.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.filters.marketplace.MarketPlaceFilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvideMarketPlaceFilterManagerFactory
    implements Factory<MarketPlaceFilterManager> {
  private final FilterModule module;

  public FilterModule_ProvideMarketPlaceFilterManagerFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public MarketPlaceFilterManager get() {
    return provideMarketPlaceFilterManager(module);
  }

  public static FilterModule_ProvideMarketPlaceFilterManagerFactory create(FilterModule module) {
    return new FilterModule_ProvideMarketPlaceFilterManagerFactory(module);
  }

  /**
   * Nothing is cached, so each call reaches the module again. A null result from the module throws
   * NullPointerException.
   */
  public static MarketPlaceFilterManager provideMarketPlaceFilterManager(
      FilterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketPlaceFilterManager());
  }
}
