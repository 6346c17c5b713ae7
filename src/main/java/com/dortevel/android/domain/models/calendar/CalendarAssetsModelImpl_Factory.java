/*
 * Supplies CalendarAssetsModelImpl instances to Dagger: get() pulls a CalendarRepository from the
 * stored Provider and passes it to newInstance, which is the only place the constructor is called.
 */
package com.dortevel.android.domain.models.calendar;

import com.dortevel.android.domain.repository.calendar.CalendarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarAssetsModelImpl_Factory implements Factory<CalendarAssetsModelImpl> {
  private final Provider<CalendarRepository> repositoryProvider;

  public CalendarAssetsModelImpl_Factory(Provider<CalendarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalendarAssetsModelImpl get() {
    // Every call asks the provider again and builds a new model, so whether models share one
    // repository depends only on that provider.
    return newInstance(repositoryProvider.get());
  }

  public static CalendarAssetsModelImpl_Factory create(
      Provider<CalendarRepository> repositoryProvider) {
    return new CalendarAssetsModelImpl_Factory(repositoryProvider);
  }

  public static CalendarAssetsModelImpl newInstance(CalendarRepository repository) {
    return new CalendarAssetsModelImpl(repository);
  }
}
