/*
 * Supplies ChannelNetworkDataSource objects to Dagger, wrapping an ApiClient provider that is only
 * queried when get() runs.
 */
package com.dortevel.android.data.datasource.network.dialogue;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelNetworkDataSource_Factory implements Factory<ChannelNetworkDataSource> {
  private final Provider<ApiClient> clientProvider;

  public ChannelNetworkDataSource_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ChannelNetworkDataSource get() {
    // Each call resolves the client anew and constructs a separate data source. Any reuse of the
    // ApiClient comes from the provider itself.
    return newInstance(clientProvider.get());
  }

  public static ChannelNetworkDataSource_Factory create(Provider<ApiClient> clientProvider) {
    return new ChannelNetworkDataSource_Factory(clientProvider);
  }

  public static ChannelNetworkDataSource newInstance(ApiClient client) {
    // Builds the data source straight from an already-resolved client.
    return new ChannelNetworkDataSource(client);
  }
}
