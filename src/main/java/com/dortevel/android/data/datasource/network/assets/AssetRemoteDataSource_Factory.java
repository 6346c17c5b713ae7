/*
 * Supplies AssetRemoteDataSource instances to Dagger from a single ApiClient provider, which is
 * read only when get() is called.
 */
package com.dortevel.android.data.datasource.network.assets;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetRemoteDataSource_Factory implements Factory<AssetRemoteDataSource> {
  private final Provider<ApiClient> clientProvider;

  public AssetRemoteDataSource_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AssetRemoteDataSource get() {
    // Asks for the client at call time and builds a new data source on every call, so this factory
    // never returns a cached instance.
    return newInstance(clientProvider.get());
  }

  public static AssetRemoteDataSource_Factory create(Provider<ApiClient> clientProvider) {
    return new AssetRemoteDataSource_Factory(clientProvider);
  }

  public static AssetRemoteDataSource newInstance(ApiClient client) {
    return new AssetRemoteDataSource(client);
  }
}
