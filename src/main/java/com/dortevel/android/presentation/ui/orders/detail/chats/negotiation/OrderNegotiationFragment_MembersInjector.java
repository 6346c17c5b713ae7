/*
 * Dagger members injector that assigns a Provider of OrderNegotiationPresenter to an
 * OrderNegotiationFragment's presenterProvider field. injectMembers forwards to the static
 * injectPresenterProvider, which other injection code can call directly. The fragment holds the
 * provider itself and gets a presenter only when it calls get() on it.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderNegotiationFragment_MembersInjector implements MembersInjector<OrderNegotiationFragment> {
  private final Provider<OrderNegotiationPresenter> presenterProvider;

  public OrderNegotiationFragment_MembersInjector(
      Provider<OrderNegotiationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderNegotiationFragment> create(
      Provider<OrderNegotiationPresenter> presenterProvider) {
    return new OrderNegotiationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderNegotiationFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(OrderNegotiationFragment instance,
      Provider<OrderNegotiationPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
