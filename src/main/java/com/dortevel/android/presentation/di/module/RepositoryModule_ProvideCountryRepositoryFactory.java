/*
 * Provides a CountryRepository that RepositoryModule builds directly from the ApiClient, with no
 * data source in between. get takes the client from its provider and calls the static
 * provideCountryRepository.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.repository.country.CountryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCountryRepositoryFactory implements Factory<CountryRepository> {
  private final RepositoryModule module;

  /**
   * Asked for a client on each get; whether that is one shared client depends on how ApiClient is
   * bound.
   */
  private final Provider<ApiClient> clientProvider;

  public RepositoryModule_ProvideCountryRepositoryFactory(RepositoryModule module, Provider<ApiClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CountryRepository get() {
    return provideCountryRepository(module, clientProvider.get());
  }

  public static RepositoryModule_ProvideCountryRepositoryFactory create(RepositoryModule module, Provider<ApiClient> clientProvider) {
    return new RepositoryModule_ProvideCountryRepositoryFactory(module, clientProvider);
  }

  public static CountryRepository provideCountryRepository(RepositoryModule instance, ApiClient client) {
    // A null result from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryRepository(client));
  }
}
