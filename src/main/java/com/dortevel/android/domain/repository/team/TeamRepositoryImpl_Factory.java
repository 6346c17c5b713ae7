/*
 * Supplies TeamRepositoryImpl objects through Dagger's Factory interface from one ApiClient
 * provider.
 */
package com.dortevel.android.domain.repository.team;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamRepositoryImpl_Factory implements Factory<TeamRepositoryImpl> {
  private final Provider<ApiClient> clientProvider;

  public TeamRepositoryImpl_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public TeamRepositoryImpl get() {
    // Reads the provider and builds a separate repository on every call, handing construction to
    // newInstance so the static path and the instance path build it the same way.
    return newInstance(clientProvider.get());
  }

  public static TeamRepositoryImpl_Factory create(Provider<ApiClient> clientProvider) {
    return new TeamRepositoryImpl_Factory(clientProvider);
  }

  public static TeamRepositoryImpl newInstance(ApiClient client) {
    return new TeamRepositoryImpl(client);
  }
}
