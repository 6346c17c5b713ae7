/*
 * Builds OrderNetworkDataSource objects for Dagger, holding one ApiClient provider and resolving
 * it only when get() is called.
 */
package com.dortevel.android.data.datasource.network.orders;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderNetworkDataSource_Factory implements Factory<OrderNetworkDataSource> {
  private final Provider<ApiClient> clientProvider;

  public OrderNetworkDataSource_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public OrderNetworkDataSource get() {
    // Every call asks the provider for the client and constructs a separate data source around it.
    return newInstance(clientProvider.get());
  }

  public static OrderNetworkDataSource_Factory create(Provider<ApiClient> clientProvider) {
    return new OrderNetworkDataSource_Factory(clientProvider);
  }

  public static OrderNetworkDataSource newInstance(ApiClient client) {
    // Direct construction for callers that already hold an ApiClient.
    return new OrderNetworkDataSource(client);
  }
}
