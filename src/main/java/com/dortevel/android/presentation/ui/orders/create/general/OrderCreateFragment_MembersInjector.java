/*
 * Injects OrderCreateFragment's presenter field by assigning the provider itself rather than a
 * presenter, so injection creates no presenter and the fragment obtains one later by calling get.
 */
package com.dortevel.android.presentation.ui.orders.create.general;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCreateFragment_MembersInjector implements MembersInjector<OrderCreateFragment> {
  private final Provider<OrderCreatePresenter> presenterProvider;

  public OrderCreateFragment_MembersInjector(Provider<OrderCreatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderCreateFragment> create(
      Provider<OrderCreatePresenter> presenterProvider) {
    return new OrderCreateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderCreateFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(OrderCreateFragment instance,
      Provider<OrderCreatePresenter> presenterProvider) {
    // Writes the field directly, so it must not be private in OrderCreateFragment.
    instance.presenterProvider = presenterProvider;
  }
}
