/*
 * Creates order negotiation service presenters: get() asks its provider for an
 * OrderNegotiationModel and passes it to newInstance, which calls the presenter constructor. Each
 * get() yields a new presenter, and newInstance lets code that already holds a model skip the
 * provider.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service;

import com.dortevel.android.domain.models.orders.OrderNegotiationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderNegotiationServicePresenter_Factory implements Factory<OrderNegotiationServicePresenter> {
  private final Provider<OrderNegotiationModel> negotiationModelProvider;

  public OrderNegotiationServicePresenter_Factory(
      Provider<OrderNegotiationModel> negotiationModelProvider) {
    this.negotiationModelProvider = negotiationModelProvider;
  }

  @Override
  public OrderNegotiationServicePresenter get() {
    // The model is resolved at this call, not when the factory is created.
    return newInstance(negotiationModelProvider.get());
  }

  public static OrderNegotiationServicePresenter_Factory create(
      Provider<OrderNegotiationModel> negotiationModelProvider) {
    return new OrderNegotiationServicePresenter_Factory(negotiationModelProvider);
  }

  public static OrderNegotiationServicePresenter newInstance(OrderNegotiationModel negotiationModel) {
    return new OrderNegotiationServicePresenter(negotiationModel);
  }
}
