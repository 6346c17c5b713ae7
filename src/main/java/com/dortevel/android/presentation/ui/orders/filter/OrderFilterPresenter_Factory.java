/*
 * Creates order filter presenters. Each get() call pulls an OrderFilterManager from its Provider
 * and passes it to the presenter's constructor, which yields a new presenter on every call.
 */
package com.dortevel.android.presentation.ui.orders.filter;

import com.dortevel.android.domain.manager.filters.orders.OrderFilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFilterPresenter_Factory implements Factory<OrderFilterPresenter> {
  private final Provider<OrderFilterManager> managerProvider;

  public OrderFilterPresenter_Factory(Provider<OrderFilterManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public OrderFilterPresenter get() {
    // The manager is requested on every get(), so the manager's binding decides whether presenters
    // share one manager.
    return newInstance(managerProvider.get());
  }

  public static OrderFilterPresenter_Factory create(Provider<OrderFilterManager> managerProvider) {
    return new OrderFilterPresenter_Factory(managerProvider);
  }

  public static OrderFilterPresenter newInstance(OrderFilterManager manager) {
    return new OrderFilterPresenter(manager);
  }
}
