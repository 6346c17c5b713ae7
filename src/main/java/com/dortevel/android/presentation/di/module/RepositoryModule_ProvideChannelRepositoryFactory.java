/*
 * Provides a ChannelRepository, imported from the data package rather than the domain package, by
 * passing a ChannelNetworkDataSource to RepositoryModule. create stores the module and the
 * data-source provider. get resolves the provider and calls the static provideChannelRepository,
 * which a component may also call directly.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.dialogue.ChannelNetworkDataSource;
import com.dortevel.android.data.repository.channels.ChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideChannelRepositoryFactory implements Factory<ChannelRepository> {
  private final RepositoryModule module;

  private final Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider;

  public RepositoryModule_ProvideChannelRepositoryFactory(RepositoryModule module, Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider) {
    this.module = module;
    this.channelNetworkDataSourceProvider = channelNetworkDataSourceProvider;
  }

  @Override
  public ChannelRepository get() {
    return provideChannelRepository(module, channelNetworkDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideChannelRepositoryFactory create(RepositoryModule module, Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider) {
    return new RepositoryModule_ProvideChannelRepositoryFactory(module, channelNetworkDataSourceProvider);
  }

  public static ChannelRepository provideChannelRepository(RepositoryModule instance, ChannelNetworkDataSource channelNetworkDataSource) {
    // A null from the module method becomes a NullPointerException, which keeps the binding
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelRepository(channelNetworkDataSource));
  }
}
