/*
 * Produces DataFileNetworkDataSource instances for Dagger from one ApiClient provider, which is
 * read lazily inside get().
 */
package com.dortevel.android.data.datasource.network.datafile;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataFileNetworkDataSource_Factory implements Factory<DataFileNetworkDataSource> {
  private final Provider<ApiClient> clientProvider;

  public DataFileNetworkDataSource_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public DataFileNetworkDataSource get() {
    // Resolves the client on each call and wraps it in a new data source, so two calls yield two
    // distinct objects.
    return newInstance(clientProvider.get());
  }

  public static DataFileNetworkDataSource_Factory create(Provider<ApiClient> clientProvider) {
    return new DataFileNetworkDataSource_Factory(clientProvider);
  }

  public static DataFileNetworkDataSource newInstance(ApiClient client) {
    // Static path that skips the provider and takes the client directly.
    return new DataFileNetworkDataSource(client);
  }
}
