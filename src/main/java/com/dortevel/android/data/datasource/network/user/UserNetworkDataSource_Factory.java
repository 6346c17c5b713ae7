/*
 * Supplies UserNetworkDataSource instances to Dagger by fetching an ApiClient from the held
 * Provider and passing it through newInstance to the constructor.
 */
package com.dortevel.android.data.datasource.network.user;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNetworkDataSource_Factory implements Factory<UserNetworkDataSource> {
  private final Provider<ApiClient> clientProvider;

  public UserNetworkDataSource_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UserNetworkDataSource get() {
    return newInstance(clientProvider.get());
  }

  /**
   * Only wraps the Provider; nothing is fetched from it until get() is called, so the ApiClient is
   * resolved lazily.
   */
  public static UserNetworkDataSource_Factory create(Provider<ApiClient> clientProvider) {
    return new UserNetworkDataSource_Factory(clientProvider);
  }

  public static UserNetworkDataSource newInstance(ApiClient client) {
    return new UserNetworkDataSource(client);
  }
}
