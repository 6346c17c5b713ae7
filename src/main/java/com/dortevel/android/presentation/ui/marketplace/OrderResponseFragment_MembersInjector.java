/*
 * Writes one Provider of OrderResponsePresenter into the fragment's presenterProvider field. The
 * constructor and create only keep the provider, and injectMembers passes it on through the static
 * injectPresenterProvider. That method replaces whatever provider the field held before.
 */
package com.dortevel.android.presentation.ui.marketplace;

import com.dortevel.android.presentation.presenter.marketplace.OrderResponsePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives the fragment the presenter Provider itself rather than a presenter, so the fragment
 * decides when a presenter is obtained.
 */
public final class OrderResponseFragment_MembersInjector implements MembersInjector<OrderResponseFragment> {
  private final Provider<OrderResponsePresenter> presenterProvider;

  public OrderResponseFragment_MembersInjector(Provider<OrderResponsePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static route to the constructor; each call makes a separate injector around the given
   * provider.
   */
  public static MembersInjector<OrderResponseFragment> create(Provider<OrderResponsePresenter> presenterProvider) {
    return new OrderResponseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderResponseFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(OrderResponseFragment instance, Provider<OrderResponsePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
