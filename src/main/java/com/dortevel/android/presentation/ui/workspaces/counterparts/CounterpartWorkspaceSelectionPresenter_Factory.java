/*
 * Dagger factory for CounterpartWorkspaceSelectionPresenter, which needs the same
 * OrderCounterpartModel dependency as CounterpartSelectionPresenter_Factory. create wraps a model
 * Provider, and get() asks it for a model on every call and passes it to newInstance, which calls
 * the constructor, so repeated get() calls return distinct presenters.
 */
package com.dortevel.android.presentation.ui.workspaces.counterparts;

import com.dortevel.android.domain.models.orders.OrderCounterpartModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CounterpartWorkspaceSelectionPresenter_Factory implements Factory<CounterpartWorkspaceSelectionPresenter> {
  private final Provider<OrderCounterpartModel> orderCounterpartModelProvider;

  public CounterpartWorkspaceSelectionPresenter_Factory(
      Provider<OrderCounterpartModel> orderCounterpartModelProvider) {
    this.orderCounterpartModelProvider = orderCounterpartModelProvider;
  }

  @Override
  public CounterpartWorkspaceSelectionPresenter get() {
    // The model is fetched at call time, so the provider's own scoping decides whether presenters
    // share one model.
    return newInstance(orderCounterpartModelProvider.get());
  }

  public static CounterpartWorkspaceSelectionPresenter_Factory create(
      Provider<OrderCounterpartModel> orderCounterpartModelProvider) {
    return new CounterpartWorkspaceSelectionPresenter_Factory(orderCounterpartModelProvider);
  }

  public static CounterpartWorkspaceSelectionPresenter newInstance(OrderCounterpartModel orderCounterpartModel) {
    return new CounterpartWorkspaceSelectionPresenter(orderCounterpartModel);
  }
}
