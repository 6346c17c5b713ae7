/*
 * Supplies WorkspacesDataSource instances to Dagger: get() pulls an ApiClient from the stored
 * Provider and feeds it to newInstance, which calls the constructor.
 */
package com.dortevel.android.data.datasource.network.workspace;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkspacesDataSource_Factory implements Factory<WorkspacesDataSource> {
  private final Provider<ApiClient> apiClientProvider;

  public WorkspacesDataSource_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public WorkspacesDataSource get() {
    // Each call does a fresh provider lookup; if the ApiClient binding is unscoped, each data
    // source gets its own client.
    return newInstance(apiClientProvider.get());
  }

  public static WorkspacesDataSource_Factory create(Provider<ApiClient> apiClientProvider) {
    return new WorkspacesDataSource_Factory(apiClientProvider);
  }

  public static WorkspacesDataSource newInstance(ApiClient apiClient) {
    return new WorkspacesDataSource(apiClient);
  }
}
