/*
 * Dagger factory that builds a CounterpartSelectionPresenter from an OrderCounterpartModel. get()
 * asks the model provider for a model on every call and hands it to newInstance, which runs the
 * constructor, so each get() returns a new presenter.
 */
package com.dortevel.android.presentation.ui.workspaces.counterparts;

import com.dortevel.android.domain.models.orders.OrderCounterpartModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CounterpartSelectionPresenter_Factory implements Factory<CounterpartSelectionPresenter> {
  private final Provider<OrderCounterpartModel> orderCounterpartModelProvider;

  public CounterpartSelectionPresenter_Factory(
      Provider<OrderCounterpartModel> orderCounterpartModelProvider) {
    this.orderCounterpartModelProvider = orderCounterpartModelProvider;
  }

  @Override
  public CounterpartSelectionPresenter get() {
    return newInstance(orderCounterpartModelProvider.get());
  }

  public static CounterpartSelectionPresenter_Factory create(
      Provider<OrderCounterpartModel> orderCounterpartModelProvider) {
    return new CounterpartSelectionPresenter_Factory(orderCounterpartModelProvider);
  }

  /**
   * get() delegates here, so construction lives in one place, and code that already holds a model
   * can use it without any Provider.
   */
  public static CounterpartSelectionPresenter newInstance(OrderCounterpartModel orderCounterpartModel) {
    return new CounterpartSelectionPresenter(orderCounterpartModel);
  }
}
