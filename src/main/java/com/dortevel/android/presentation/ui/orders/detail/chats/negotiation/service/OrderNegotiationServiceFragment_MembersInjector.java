/*
 * Gives an order negotiation service fragment a Provider of its presenter instead of a presenter,
 * so no presenter is built during injection and the fragment chooses when to call get().
 * injectMembers routes through the static helper, which assigns the fragment's presenterProvider
 * field directly; that field therefore cannot be private.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderNegotiationServiceFragment_MembersInjector implements MembersInjector<OrderNegotiationServiceFragment> {
  private final Provider<OrderNegotiationServicePresenter> presenterProvider;

  public OrderNegotiationServiceFragment_MembersInjector(
      Provider<OrderNegotiationServicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderNegotiationServiceFragment> create(
      Provider<OrderNegotiationServicePresenter> presenterProvider) {
    return new OrderNegotiationServiceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderNegotiationServiceFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(
      OrderNegotiationServiceFragment instance,
      Provider<OrderNegotiationServicePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
