/*
 * Supplies CalendarRepositoryImpl objects to Dagger. The factory keeps a provider for the remote
 * data source, and each get() resolves that provider and passes the result to newInstance, which
 * calls the repository constructor.
 */
package com.dortevel.android.data.repository.calendar;

import com.dortevel.android.data.datasource.network.calendar.CalendarAssetRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarRepositoryImpl_Factory implements Factory<CalendarRepositoryImpl> {
  private final Provider<CalendarAssetRemoteDataSource> dataSourceProvider;

  public CalendarRepositoryImpl_Factory(
      Provider<CalendarAssetRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CalendarRepositoryImpl get() {
    // Each call builds a new repository with `new`. Whether the data source is shared between
    // repositories depends on how the provider is scoped.
    return newInstance(dataSourceProvider.get());
  }

  public static CalendarRepositoryImpl_Factory create(
      Provider<CalendarAssetRemoteDataSource> dataSourceProvider) {
    return new CalendarRepositoryImpl_Factory(dataSourceProvider);
  }

  public static CalendarRepositoryImpl newInstance(CalendarAssetRemoteDataSource dataSource) {
    return new CalendarRepositoryImpl(dataSource);
  }
}
