/*
 * Injects the orders list fragment by storing the presenter Provider in its presenterProvider
 * field, so the fragment controls when a presenter is obtained.
 */
package com.dortevel.android.presentation.ui.orders.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  /**
   * This Provider is passed unchanged to every fragment this injector handles.
   */
  private final Provider<OrdersPresenter> presenterProvider;

  public OrdersFragment_MembersInjector(Provider<OrdersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<OrdersPresenter> presenterProvider) {
    return new OrdersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(OrdersFragment instance,
      Provider<OrdersPresenter> presenterProvider) {
    // The field is assigned directly, so it must be visible to this package.
    instance.presenterProvider = presenterProvider;
  }
}
