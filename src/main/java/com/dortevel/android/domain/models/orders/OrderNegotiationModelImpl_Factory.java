/*
 * Supplies OrderNegotiationModelImpl objects to Dagger. Each get() call asks the stored ApiClient
 * provider for a client and passes it to the constructor through newInstance.
 */
package com.dortevel.android.domain.models.orders;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderNegotiationModelImpl_Factory implements Factory<OrderNegotiationModelImpl> {
  private final Provider<ApiClient> clientProvider;

  public OrderNegotiationModelImpl_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public OrderNegotiationModelImpl get() {
    return newInstance(clientProvider.get());
  }

  public static OrderNegotiationModelImpl_Factory create(Provider<ApiClient> clientProvider) {
    return new OrderNegotiationModelImpl_Factory(clientProvider);
  }

  /**
   * Builds a model from a client already at hand, bypassing the provider entirely.
   */
  public static OrderNegotiationModelImpl newInstance(ApiClient client) {
    return new OrderNegotiationModelImpl(client);
  }
}
