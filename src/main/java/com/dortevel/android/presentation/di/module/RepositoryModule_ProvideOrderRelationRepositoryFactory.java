/*
 * Provides an OrderRelationRepository that RepositoryModule builds from an OrderNetworkDataSource.
 * create keeps the module and the data-source provider. Each get resolves the provider and calls
 * the static provideOrderRelationRepository, the same method a component may call directly with
 * its own data source.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.orders.OrderNetworkDataSource;
import com.dortevel.android.domain.repository.orders.OrderRelationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOrderRelationRepositoryFactory implements Factory<OrderRelationRepository> {
  private final RepositoryModule module;

  private final Provider<OrderNetworkDataSource> dataSourceProvider;

  public RepositoryModule_ProvideOrderRelationRepositoryFactory(RepositoryModule module, Provider<OrderNetworkDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OrderRelationRepository get() {
    // The data source is fetched anew on each call.
    return provideOrderRelationRepository(module, dataSourceProvider.get());
  }

  public static RepositoryModule_ProvideOrderRelationRepositoryFactory create(RepositoryModule module, Provider<OrderNetworkDataSource> dataSourceProvider) {
    return new RepositoryModule_ProvideOrderRelationRepositoryFactory(module, dataSourceProvider);
  }

  public static OrderRelationRepository provideOrderRelationRepository(RepositoryModule instance, OrderNetworkDataSource dataSource) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRelationRepository(dataSource));
  }
}
