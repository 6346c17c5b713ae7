/*
 * Supplies an OrderFilterManager to Dagger from a FilterModule; get passes the stored module to
 * the static provideOrderFilterManager, with no other dependencies.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.filters.orders.OrderFilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvideOrderFilterManagerFactory
    implements Factory<OrderFilterManager> {
  private final FilterModule module;

  public FilterModule_ProvideOrderFilterManagerFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public OrderFilterManager get() {
    return provideOrderFilterManager(module);
  }

  public static FilterModule_ProvideOrderFilterManagerFactory create(FilterModule module) {
    return new FilterModule_ProvideOrderFilterManagerFactory(module);
  }

  /**
   * Calls the module on every request and throws NullPointerException when it returns null.
   */
  public static OrderFilterManager provideOrderFilterManager(FilterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderFilterManager());
  }
}
