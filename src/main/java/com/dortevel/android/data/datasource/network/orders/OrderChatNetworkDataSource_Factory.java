/*
 * Produces OrderChatNetworkDataSource instances for Dagger from one ApiClient provider, read only
 * when an instance is requested.
 */
package com.dortevel.android.data.datasource.network.orders;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderChatNetworkDataSource_Factory implements Factory<OrderChatNetworkDataSource> {
  private final Provider<ApiClient> clientProvider;

  public OrderChatNetworkDataSource_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public OrderChatNetworkDataSource get() {
    // Resolves the client at call time and wraps it in a new data source, so repeated calls return
    // distinct objects.
    return newInstance(clientProvider.get());
  }

  public static OrderChatNetworkDataSource_Factory create(Provider<ApiClient> clientProvider) {
    return new OrderChatNetworkDataSource_Factory(clientProvider);
  }

  public static OrderChatNetworkDataSource newInstance(ApiClient client) {
    // Static constructor path that takes an already-resolved client.
    return new OrderChatNetworkDataSource(client);
  }
}
