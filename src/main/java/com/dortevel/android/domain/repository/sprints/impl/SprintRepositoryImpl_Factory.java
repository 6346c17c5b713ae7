/*
 * Supplies SprintRepositoryImpl objects through Dagger's Factory interface; it stores an ApiClient
 * provider and does not read it until get().
 */
package com.dortevel.android.domain.repository.sprints.impl;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SprintRepositoryImpl_Factory implements Factory<SprintRepositoryImpl> {
  private final Provider<ApiClient> clientProvider;

  public SprintRepositoryImpl_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SprintRepositoryImpl get() {
    // Constructs a fresh repository per call by passing the provider's current value to
    // newInstance, which callers with a ready client can also use directly.
    return newInstance(clientProvider.get());
  }

  public static SprintRepositoryImpl_Factory create(Provider<ApiClient> clientProvider) {
    return new SprintRepositoryImpl_Factory(clientProvider);
  }

  public static SprintRepositoryImpl newInstance(ApiClient client) {
    return new SprintRepositoryImpl(client);
  }
}
