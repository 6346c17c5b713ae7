/*
 * Builds ChannelChatListPresenter objects for Dagger. get() asks the stored Provider for a
 * ChannelChatListModel and hands it to newInstance, which calls the presenter's constructor. Every
 * get() call returns a new presenter and queries the Provider again, so model sharing depends on
 * that Provider's binding.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.list;

import com.dortevel.android.domain.models.dialogue.chat.ChannelChatListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelChatListPresenter_Factory implements Factory<ChannelChatListPresenter> {
  private final Provider<ChannelChatListModel> channelChatListModelProvider;

  public ChannelChatListPresenter_Factory(
      Provider<ChannelChatListModel> channelChatListModelProvider) {
    this.channelChatListModelProvider = channelChatListModelProvider;
  }

  @Override
  public ChannelChatListPresenter get() {
    // Fetching the model here rather than in the constructor lets the factory be created before a
    // model is available.
    return newInstance(channelChatListModelProvider.get());
  }

  public static ChannelChatListPresenter_Factory create(
      Provider<ChannelChatListModel> channelChatListModelProvider) {
    return new ChannelChatListPresenter_Factory(channelChatListModelProvider);
  }

  public static ChannelChatListPresenter newInstance(ChannelChatListModel channelChatListModel) {
    return new ChannelChatListPresenter(channelChatListModel);
  }
}
