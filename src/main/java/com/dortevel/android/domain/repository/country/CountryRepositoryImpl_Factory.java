/*
 * Supplies CountryRepositoryImpl to Dagger, resolving an ApiClient from its provider at each get
 * call rather than at construction. The repository is built through newInstance, so direct callers
 * follow the same path.
 */
package com.dortevel.android.domain.repository.country;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  private final Provider<ApiClient> clientProvider;

  public CountryRepositoryImpl_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    // Each call builds a separate repository.
    return newInstance(clientProvider.get());
  }

  public static CountryRepositoryImpl_Factory create(Provider<ApiClient> clientProvider) {
    return new CountryRepositoryImpl_Factory(clientProvider);
  }

  public static CountryRepositoryImpl newInstance(ApiClient client) {
    return new CountryRepositoryImpl(client);
  }
}
