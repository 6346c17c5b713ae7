/*
 * Creates EmployeesDataSource instances for Dagger around an ApiClient obtained from a provider at
 * request time.
 */
package com.dortevel.android.data.datasource.network.employees;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeesDataSource_Factory implements Factory<EmployeesDataSource> {
  private final Provider<ApiClient> apiClientProvider;

  public EmployeesDataSource_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public EmployeesDataSource get() {
    // A new data source is created on every call. The stored provider is read each time, not once
    // at construction.
    return newInstance(apiClientProvider.get());
  }

  public static EmployeesDataSource_Factory create(Provider<ApiClient> apiClientProvider) {
    return new EmployeesDataSource_Factory(apiClientProvider);
  }

  public static EmployeesDataSource newInstance(ApiClient apiClient) {
    // Direct construction for callers that already hold the ApiClient.
    return new EmployeesDataSource(apiClient);
  }
}
