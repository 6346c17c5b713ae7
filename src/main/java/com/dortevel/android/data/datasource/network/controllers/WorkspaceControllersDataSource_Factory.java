/*
 * Gives Dagger WorkspaceControllersDataSource objects built around an ApiClient. The provider is
 * stored at construction and read only in get(), so building the factory does not create a client.
 */
package com.dortevel.android.data.datasource.network.controllers;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkspaceControllersDataSource_Factory implements Factory<WorkspaceControllersDataSource> {
  private final Provider<ApiClient> apiClientProvider;

  public WorkspaceControllersDataSource_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public WorkspaceControllersDataSource get() {
    // The client is resolved at call time and a new data source is made each time get() runs.
    return newInstance(apiClientProvider.get());
  }

  public static WorkspaceControllersDataSource_Factory create(
      Provider<ApiClient> apiClientProvider) {
    return new WorkspaceControllersDataSource_Factory(apiClientProvider);
  }

  public static WorkspaceControllersDataSource newInstance(ApiClient apiClient) {
    // Plain constructor call for callers that already hold an ApiClient.
    return new WorkspaceControllersDataSource(apiClient);
  }
}
