/*
 * Builds ChannelChatFilterPresenter objects for Dagger. get() pulls a ChannelChatFilterModel from
 * the stored Provider and passes it to newInstance, which calls the presenter's constructor. Each
 * get() call makes a new presenter and queries the Provider again, so whether the model is shared
 * depends on how that Provider is bound.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.filter;

import com.dortevel.android.domain.models.dialogue.chat.ChannelChatFilterModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelChatFilterPresenter_Factory implements Factory<ChannelChatFilterPresenter> {
  private final Provider<ChannelChatFilterModel> channelChatModelProvider;

  public ChannelChatFilterPresenter_Factory(
      Provider<ChannelChatFilterModel> channelChatModelProvider) {
    this.channelChatModelProvider = channelChatModelProvider;
  }

  @Override
  public ChannelChatFilterPresenter get() {
    // The model is fetched at call time rather than in the constructor, so the factory can exist
    // before any model has been created.
    return newInstance(channelChatModelProvider.get());
  }

  public static ChannelChatFilterPresenter_Factory create(
      Provider<ChannelChatFilterModel> channelChatModelProvider) {
    return new ChannelChatFilterPresenter_Factory(channelChatModelProvider);
  }

  public static ChannelChatFilterPresenter newInstance(ChannelChatFilterModel channelChatModel) {
    return new ChannelChatFilterPresenter(channelChatModel);
  }
}
