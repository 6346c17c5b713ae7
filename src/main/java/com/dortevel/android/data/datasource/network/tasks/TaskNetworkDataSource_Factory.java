/*
 * Supplies TaskNetworkDataSource instances to Dagger by pulling an ApiClient from a Provider and
 * passing it to the constructor.
 */
package com.dortevel.android.data.datasource.network.tasks;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskNetworkDataSource_Factory implements Factory<TaskNetworkDataSource> {
  private final Provider<ApiClient> apiProvider;

  public TaskNetworkDataSource_Factory(Provider<ApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TaskNetworkDataSource get() {
    // Asks the provider again on each call, so whether data sources share one ApiClient depends on
    // how that provider is bound.
    return newInstance(apiProvider.get());
  }

  public static TaskNetworkDataSource_Factory create(Provider<ApiClient> apiProvider) {
    return new TaskNetworkDataSource_Factory(apiProvider);
  }

  public static TaskNetworkDataSource newInstance(ApiClient api) {
    return new TaskNetworkDataSource(api);
  }
}
