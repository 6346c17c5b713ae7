/*
 * Builds EventsCalendarFilterPresenter objects for Dagger from a filter manager provider and a
 * chat filter model provider, the same two dependencies the calendar screen's presenter factory
 * takes. get fetches a value from each provider at call time and hands both to newInstance, which
 * invokes the constructor, so each call returns a new presenter. create wraps the providers, and
 * newInstance can also be called directly with ready-made dependencies, bypassing the providers.
 */
package com.dortevel.android.presentation.ui.eventscalendar.filter;

import com.dortevel.android.domain.manager.filters.events.EventsCalendarFilterManager;
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatFilterModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsCalendarFilterPresenter_Factory implements Factory<EventsCalendarFilterPresenter> {
  private final Provider<EventsCalendarFilterManager> managerProvider;

  private final Provider<ChannelChatFilterModel> channelChatModelProvider;

  public EventsCalendarFilterPresenter_Factory(
      Provider<EventsCalendarFilterManager> managerProvider,
      Provider<ChannelChatFilterModel> channelChatModelProvider) {
    this.managerProvider = managerProvider;
    this.channelChatModelProvider = channelChatModelProvider;
  }

  @Override
  public EventsCalendarFilterPresenter get() {
    return newInstance(managerProvider.get(), channelChatModelProvider.get());
  }

  public static EventsCalendarFilterPresenter_Factory create(
      Provider<EventsCalendarFilterManager> managerProvider,
      Provider<ChannelChatFilterModel> channelChatModelProvider) {
    return new EventsCalendarFilterPresenter_Factory(managerProvider, channelChatModelProvider);
  }

  public static EventsCalendarFilterPresenter newInstance(EventsCalendarFilterManager manager,
      ChannelChatFilterModel channelChatModel) {
    return new EventsCalendarFilterPresenter(manager, channelChatModel);
  }
}
