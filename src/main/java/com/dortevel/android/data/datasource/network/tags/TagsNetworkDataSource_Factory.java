/*
 * Supplies TagsNetworkDataSource instances to Dagger from a single ApiClient provider that is read
 * lazily in get().
 */
package com.dortevel.android.data.datasource.network.tags;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagsNetworkDataSource_Factory implements Factory<TagsNetworkDataSource> {
  private final Provider<ApiClient> apiProvider;

  public TagsNetworkDataSource_Factory(Provider<ApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TagsNetworkDataSource get() {
    // Resolves the client on each call and returns a new data source. The factory keeps no state
    // beyond the provider.
    return newInstance(apiProvider.get());
  }

  public static TagsNetworkDataSource_Factory create(Provider<ApiClient> apiProvider) {
    return new TagsNetworkDataSource_Factory(apiProvider);
  }

  public static TagsNetworkDataSource newInstance(ApiClient api) {
    // Builds the data source from an already-resolved client.
    return new TagsNetworkDataSource(api);
  }
}
