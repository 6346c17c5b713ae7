/*
 * Injects the order filter fragment by setting its presenterProvider field to the given Provider,
 * which leaves the fragment to decide when a presenter is requested.
 */
package com.dortevel.android.presentation.ui.orders.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFilterFragment_MembersInjector implements MembersInjector<OrderFilterFragment> {
  /**
   * The same Provider is reused for every fragment passed to injectMembers.
   */
  private final Provider<OrderFilterPresenter> presenterProvider;

  public OrderFilterFragment_MembersInjector(Provider<OrderFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderFilterFragment> create(
      Provider<OrderFilterPresenter> presenterProvider) {
    return new OrderFilterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderFilterFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(OrderFilterFragment instance,
      Provider<OrderFilterPresenter> presenterProvider) {
    // The field is written directly, so it must be accessible from this package.
    instance.presenterProvider = presenterProvider;
  }
}
