/*
 * Creates AssignmentsDataSource objects for Dagger from one ApiClient provider, putting off the
 * client lookup until an instance is requested.
 */
package com.dortevel.android.data.datasource.network.assignments;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentsDataSource_Factory implements Factory<AssignmentsDataSource> {
  private final Provider<ApiClient> clientProvider;

  public AssignmentsDataSource_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AssignmentsDataSource get() {
    // Each call takes the ApiClient from the provider and builds a separate data source around it.
    return newInstance(clientProvider.get());
  }

  public static AssignmentsDataSource_Factory create(Provider<ApiClient> clientProvider) {
    return new AssignmentsDataSource_Factory(clientProvider);
  }

  public static AssignmentsDataSource newInstance(ApiClient client) {
    // Direct construction path for callers that already hold an ApiClient.
    return new AssignmentsDataSource(client);
  }
}
