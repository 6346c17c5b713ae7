/*
 * Supplies a ScheduleFilterManager to Dagger by wrapping a FilterModule; get hands the module to
 * the static provideScheduleFilterManager, which calls the module method of the same name.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.filters.calendar.ScheduleFilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvideScheduleFilterManagerFactory
    implements Factory<ScheduleFilterManager> {
  private final FilterModule module;

  public FilterModule_ProvideScheduleFilterManagerFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public ScheduleFilterManager get() {
    return provideScheduleFilterManager(module);
  }

  public static FilterModule_ProvideScheduleFilterManagerFactory create(FilterModule module) {
    return new FilterModule_ProvideScheduleFilterManagerFactory(module);
  }

  /**
   * No manager is kept between calls. A null result from the module throws NullPointerException
   * instead of being passed on.
   */
  public static ScheduleFilterManager provideScheduleFilterManager(FilterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleFilterManager());
  }
}
