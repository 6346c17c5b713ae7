/*
 * Builds a SettingsPresenter by passing a CalendarSettings value to its constructor. The factory
 * holds a provider for that value and resolves it only when a presenter is requested.
 */
package com.dortevel.android.presentation.presenter.insurance;

import com.dortevel.specification.api.googlecalendar.CalendarSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<CalendarSettings> calendarSettingsProvider;

  public SettingsPresenter_Factory(Provider<CalendarSettings> calendarSettingsProvider) {
    this.calendarSettingsProvider = calendarSettingsProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The provider is asked again for each presenter, so separate presenters get whatever the
    // provider hands out at each call.
    return newInstance(calendarSettingsProvider.get());
  }

  public static SettingsPresenter_Factory create(
      Provider<CalendarSettings> calendarSettingsProvider) {
    return new SettingsPresenter_Factory(calendarSettingsProvider);
  }

  /**
   * For callers that already hold the CalendarSettings value and want to skip the provider.
   */
  public static SettingsPresenter newInstance(CalendarSettings calendarSettings) {
    return new SettingsPresenter(calendarSettings);
  }
}
