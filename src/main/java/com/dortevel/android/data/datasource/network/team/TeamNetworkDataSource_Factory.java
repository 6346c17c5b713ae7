/*
 * Supplies TeamNetworkDataSource instances to Dagger; get() fetches an ApiClient from the stored
 * Provider and routes it through newInstance to the constructor.
 */
package com.dortevel.android.data.datasource.network.team;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamNetworkDataSource_Factory implements Factory<TeamNetworkDataSource> {
  private final Provider<ApiClient> clientProvider;

  public TeamNetworkDataSource_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public TeamNetworkDataSource get() {
    return newInstance(clientProvider.get());
  }

  public static TeamNetworkDataSource_Factory create(Provider<ApiClient> clientProvider) {
    return new TeamNetworkDataSource_Factory(clientProvider);
  }

  /**
   * Static, so code that already holds an ApiClient can build the data source without a factory or
   * Provider.
   */
  public static TeamNetworkDataSource newInstance(ApiClient client) {
    return new TeamNetworkDataSource(client);
  }
}
