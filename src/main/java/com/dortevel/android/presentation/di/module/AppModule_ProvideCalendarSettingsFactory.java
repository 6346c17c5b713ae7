/*
 * Supplies CalendarSettings to Dagger from the wrapped AppModule; get passes the module to the
 * static provideCalendarSettings, which calls the module method of the same name.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.specification.api.googlecalendar.CalendarSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCalendarSettingsFactory implements Factory<CalendarSettings> {
  private final AppModule module;

  public AppModule_ProvideCalendarSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CalendarSettings get() {
    return provideCalendarSettings(module);
  }

  public static AppModule_ProvideCalendarSettingsFactory create(AppModule module) {
    return new AppModule_ProvideCalendarSettingsFactory(module);
  }

  /**
   * A null result from the module raises NullPointerException rather than being returned, and
   * nothing is cached here between calls.
   */
  public static CalendarSettings provideCalendarSettings(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarSettings());
  }
}
