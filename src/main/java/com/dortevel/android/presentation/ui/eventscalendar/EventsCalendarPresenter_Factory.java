/*
 * Builds EventsCalendarPresenter objects for Dagger from two injected providers, one for the
 * filter manager and one for the chat filter model. get asks each provider for a value at call
 * time and passes both to newInstance, which calls the presenter's constructor, so every get
 * returns a new presenter. create is the static entry point that wraps the two providers. Whether
 * the dependencies are shared between presenters depends on how the providers are scoped.
 */
package com.dortevel.android.presentation.ui.eventscalendar;

import com.dortevel.android.domain.manager.filters.events.EventsCalendarFilterManager;
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatFilterModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsCalendarPresenter_Factory implements Factory<EventsCalendarPresenter> {
  private final Provider<EventsCalendarFilterManager> managerProvider;

  private final Provider<ChannelChatFilterModel> channelChatModelProvider;

  public EventsCalendarPresenter_Factory(
      Provider<EventsCalendarFilterManager> managerProvider,
      Provider<ChannelChatFilterModel> channelChatModelProvider) {
    this.managerProvider = managerProvider;
    this.channelChatModelProvider = channelChatModelProvider;
  }

  @Override
  public EventsCalendarPresenter get() {
    return newInstance(managerProvider.get(), channelChatModelProvider.get());
  }

  public static EventsCalendarPresenter_Factory create(
      Provider<EventsCalendarFilterManager> managerProvider,
      Provider<ChannelChatFilterModel> channelChatModelProvider) {
    return new EventsCalendarPresenter_Factory(managerProvider, channelChatModelProvider);
  }

  public static EventsCalendarPresenter newInstance(EventsCalendarFilterManager manager,
      ChannelChatFilterModel channelChatModel) {
    return new EventsCalendarPresenter(manager, channelChatModel);
  }
}
