/*
 * Supplies a PriceListManager to Dagger through the FilterModule's providePriceListManager method;
 * the factory stores only the module and delegates each get to the static method.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.profile.PriceListManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvidePriceListManagerFactory
    implements Factory<PriceListManager> {
  private final FilterModule module;

  public FilterModule_ProvidePriceListManagerFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public PriceListManager get() {
    return providePriceListManager(module);
  }

  public static FilterModule_ProvidePriceListManagerFactory create(FilterModule module) {
    return new FilterModule_ProvidePriceListManagerFactory(module);
  }

  /**
   * The module is asked again on each call, and a null manager causes NullPointerException here.
   */
  public static PriceListManager providePriceListManager(FilterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePriceListManager());
  }
}
