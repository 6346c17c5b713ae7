/*
 * Gives Dagger an OrdersRepository that RepositoryModule builds straight from the ApiClient. get
 * asks the client provider for a client and hands it to the static provideOrdersRepository. create
 * builds the factory from the module and that provider.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.repository.orders.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOrdersRepositoryFactory implements Factory<OrdersRepository> {
  private final RepositoryModule module;

  private final Provider<ApiClient> clientProvider;

  public RepositoryModule_ProvideOrdersRepositoryFactory(RepositoryModule module, Provider<ApiClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OrdersRepository get() {
    return provideOrdersRepository(module, clientProvider.get());
  }

  public static RepositoryModule_ProvideOrdersRepositoryFactory create(RepositoryModule module, Provider<ApiClient> clientProvider) {
    return new RepositoryModule_ProvideOrdersRepositoryFactory(module, clientProvider);
  }

  public static OrdersRepository provideOrdersRepository(RepositoryModule instance, ApiClient client) {
    // A NullPointerException here means the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersRepository(client));
  }
}
