/*
 * Gives Dagger FeaturesDataSource objects built from a stored ApiClient provider that is resolved
 * only inside get().
 */
package com.dortevel.android.data.datasource.network.features;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesDataSource_Factory implements Factory<FeaturesDataSource> {
  private final Provider<ApiClient> apiClientProvider;

  public FeaturesDataSource_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FeaturesDataSource get() {
    // Each call fetches the client and returns a new data source; nothing is cached here.
    return newInstance(apiClientProvider.get());
  }

  public static FeaturesDataSource_Factory create(Provider<ApiClient> apiClientProvider) {
    return new FeaturesDataSource_Factory(apiClientProvider);
  }

  public static FeaturesDataSource newInstance(ApiClient apiClient) {
    // Used by get() and callable on its own when the client is already resolved.
    return new FeaturesDataSource(apiClient);
  }
}
