/*
 * Produces CalendarAssetRemoteDataSource objects for Dagger from a stored ApiClient provider that
 * is only queried inside get().
 */
package com.dortevel.android.data.datasource.network.calendar;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarAssetRemoteDataSource_Factory implements Factory<CalendarAssetRemoteDataSource> {
  private final Provider<ApiClient> clientProvider;

  public CalendarAssetRemoteDataSource_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CalendarAssetRemoteDataSource get() {
    // Every call resolves the client again and returns a new data source. Sharing of the ApiClient
    // between instances is decided by the provider, not by this factory.
    return newInstance(clientProvider.get());
  }

  public static CalendarAssetRemoteDataSource_Factory create(Provider<ApiClient> clientProvider) {
    return new CalendarAssetRemoteDataSource_Factory(clientProvider);
  }

  public static CalendarAssetRemoteDataSource newInstance(ApiClient client) {
    return new CalendarAssetRemoteDataSource(client);
  }
}
