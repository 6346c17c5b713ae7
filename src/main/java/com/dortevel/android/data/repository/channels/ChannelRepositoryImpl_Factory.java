/*
 * Creates ChannelRepositoryImpl objects for Dagger from a provider of ChannelNetworkDataSource.
 * get() resolves the provider and delegates to newInstance, which calls the repository
 * constructor.
 */
package com.dortevel.android.data.repository.channels;

import com.dortevel.android.data.datasource.network.dialogue.ChannelNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelRepositoryImpl_Factory implements Factory<ChannelRepositoryImpl> {
  private final Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider;

  public ChannelRepositoryImpl_Factory(
      Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider) {
    this.channelNetworkDataSourceProvider = channelNetworkDataSourceProvider;
  }

  @Override
  public ChannelRepositoryImpl get() {
    // The provider is resolved here rather than in the constructor, so no data source is requested
    // until a repository is asked for.
    return newInstance(channelNetworkDataSourceProvider.get());
  }

  public static ChannelRepositoryImpl_Factory create(
      Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider) {
    return new ChannelRepositoryImpl_Factory(channelNetworkDataSourceProvider);
  }

  public static ChannelRepositoryImpl newInstance(
      ChannelNetworkDataSource channelNetworkDataSource) {
    return new ChannelRepositoryImpl(channelNetworkDataSource);
  }
}
