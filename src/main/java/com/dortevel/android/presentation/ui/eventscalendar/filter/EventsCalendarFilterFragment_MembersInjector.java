/*
 * Dagger member injector for the filter fragment. It keeps a presenter provider and, in
 * injectMembers, assigns the provider itself to the fragment's presenterProvider field rather than
 * a presenter, so the fragment decides when to call get. create and the static inject method let
 * the same assignment run from a component or be called directly.
 */
package com.dortevel.android.presentation.ui.eventscalendar.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsCalendarFilterFragment_MembersInjector implements MembersInjector<EventsCalendarFilterFragment> {
  private final Provider<EventsCalendarFilterPresenter> presenterProvider;

  public EventsCalendarFilterFragment_MembersInjector(
      Provider<EventsCalendarFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventsCalendarFilterFragment> create(
      Provider<EventsCalendarFilterPresenter> presenterProvider) {
    return new EventsCalendarFilterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EventsCalendarFilterFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(EventsCalendarFilterFragment instance,
      Provider<EventsCalendarFilterPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
