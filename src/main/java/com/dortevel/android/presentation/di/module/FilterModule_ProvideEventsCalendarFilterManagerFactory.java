/*
 * Supplies an EventsCalendarFilterManager to Dagger from a FilterModule; get forwards the stored
 * module to the static provideEventsCalendarFilterManager, which is also callable directly with
 * any FilterModule.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.filters.events.EventsCalendarFilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvideEventsCalendarFilterManagerFactory
    implements Factory<EventsCalendarFilterManager> {
  private final FilterModule module;

  public FilterModule_ProvideEventsCalendarFilterManagerFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public EventsCalendarFilterManager get() {
    return provideEventsCalendarFilterManager(module);
  }

  public static FilterModule_ProvideEventsCalendarFilterManagerFactory create(
      FilterModule module) {
    return new FilterModule_ProvideEventsCalendarFilterManagerFactory(module);
  }

  /**
   * The module's provider method runs anew on every call, and a null result is turned into a
   * NullPointerException rather than returned.
   */
  public static EventsCalendarFilterManager provideEventsCalendarFilterManager(
      FilterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventsCalendarFilterManager());
  }
}
