/*
 * Injects the fragment's presenter dependency by assigning a Provider of OrderCompletionPresenter
 * to the fragment's presenterProvider field. The fragment gets the provider itself, not a
 * presenter, so when it calls get and whether it gets a new instance each time depend on the
 * fragment and the provider's scope.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.completion;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCompletionFragment_MembersInjector implements MembersInjector<OrderCompletionFragment> {
  private final Provider<OrderCompletionPresenter> presenterProvider;

  public OrderCompletionFragment_MembersInjector(
      Provider<OrderCompletionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderCompletionFragment> create(
      Provider<OrderCompletionPresenter> presenterProvider) {
    return new OrderCompletionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderCompletionFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static so it can be called without an injector instance; it overwrites any provider the field
   * already holds.
   */
  public static void injectPresenterProvider(OrderCompletionFragment instance,
      Provider<OrderCompletionPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
