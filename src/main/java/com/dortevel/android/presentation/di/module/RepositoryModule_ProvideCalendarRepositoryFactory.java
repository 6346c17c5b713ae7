/*
 * Produces the CalendarRepository binding. get takes a CalendarAssetRemoteDataSource from its
 * provider and hands it to RepositoryModule through the static provideCalendarRepository. The
 * factory is made by create from the module and the provider and keeps no other state, so every
 * get repeats the module call.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.calendar.CalendarAssetRemoteDataSource;
import com.dortevel.android.domain.repository.calendar.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCalendarRepositoryFactory implements Factory<CalendarRepository> {
  private final RepositoryModule module;

  private final Provider<CalendarAssetRemoteDataSource> calendarRemoteDataSourceProvider;

  public RepositoryModule_ProvideCalendarRepositoryFactory(RepositoryModule module, Provider<CalendarAssetRemoteDataSource> calendarRemoteDataSourceProvider) {
    this.module = module;
    this.calendarRemoteDataSourceProvider = calendarRemoteDataSourceProvider;
  }

  @Override
  public CalendarRepository get() {
    // The data source is looked up before the module call, so an error while building it surfaces
    // from this get.
    return provideCalendarRepository(module, calendarRemoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideCalendarRepositoryFactory create(RepositoryModule module, Provider<CalendarAssetRemoteDataSource> calendarRemoteDataSourceProvider) {
    return new RepositoryModule_ProvideCalendarRepositoryFactory(module, calendarRemoteDataSourceProvider);
  }

  public static CalendarRepository provideCalendarRepository(RepositoryModule instance, CalendarAssetRemoteDataSource calendarRemoteDataSource) {
    // checkNotNullFromProvides returns the repository unchanged, or throws NullPointerException
    // when the module gave null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarRepository(calendarRemoteDataSource));
  }
}
