/*
 * Fills the presenterProvider field of an OrderCreateChooserFragment with a Provider from the
 * Dagger graph. create wraps that provider in an injector, and injectMembers copies it into a
 * given fragment. The fragment can then ask the provider for presenters when it needs them.
 */
package com.dortevel.android.presentation.ui.orders.create.chooser;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderCreateChooserFragment_MembersInjector implements MembersInjector<OrderCreateChooserFragment> {
  private final Provider<OrderCreateChooserPresenter> presenterProvider;

  public OrderCreateChooserFragment_MembersInjector(
      Provider<OrderCreateChooserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderCreateChooserFragment> create(
      Provider<OrderCreateChooserPresenter> presenterProvider) {
    return new OrderCreateChooserFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderCreateChooserFragment instance) {
    // Assigns the Provider itself, so no OrderCreateChooserPresenter is created at this point.
    injectPresenterProvider(instance, presenterProvider);
  }

  @InjectedFieldSignature("com.dortevel.android.presentation.ui.orders.create.chooser.OrderCreateChooserFragment.presenterProvider")
  public static void injectPresenterProvider(OrderCreateChooserFragment instance,
      Provider<OrderCreateChooserPresenter> presenterProvider) {
    // A direct field write, so the fragment's field must be visible from this package.
    instance.presenterProvider = presenterProvider;
  }
}
