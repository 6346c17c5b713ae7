/*
 * Supplies TaskRelationRepositoryImpl objects through Dagger's Factory interface from one
 * ApiClient provider, which is read at each get().
 */
package com.dortevel.android.domain.repository.tasks.impl;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskRelationRepositoryImpl_Factory implements Factory<TaskRelationRepositoryImpl> {
  private final Provider<ApiClient> clientProvider;

  public TaskRelationRepositoryImpl_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public TaskRelationRepositoryImpl get() {
    return newInstance(clientProvider.get());
  }

  // Wraps the provider without reading it, so no client is requested until get() is called.
  public static TaskRelationRepositoryImpl_Factory create(Provider<ApiClient> clientProvider) {
    return new TaskRelationRepositoryImpl_Factory(clientProvider);
  }

  // Skips providers entirely when a client is already at hand.
  public static TaskRelationRepositoryImpl newInstance(ApiClient client) {
    return new TaskRelationRepositoryImpl(client);
  }
}
