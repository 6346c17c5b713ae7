/*
 * Supplies ProfileRepositoryImpl objects through Dagger's Factory interface from a single
 * ApiClient provider, which is asked for a client only when get() runs.
 */
package com.dortevel.android.domain.repository.profile;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<ApiClient> clientProvider;

  public ProfileRepositoryImpl_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Each call builds a new repository, so two calls never return the same object.
    return newInstance(clientProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(Provider<ApiClient> clientProvider) {
    return new ProfileRepositoryImpl_Factory(clientProvider);
  }

  public static ProfileRepositoryImpl newInstance(ApiClient client) {
    return new ProfileRepositoryImpl(client);
  }
}
