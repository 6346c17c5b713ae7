/*
 * Builds ChannelChatSelectionPresenter objects for Dagger from a ChannelChatListModel, the same
 * model type that the chat list presenter takes. get() pulls a model from the stored Provider and
 * passes it to newInstance, which calls the constructor, so each get() yields a new presenter.
 */
package com.dortevel.android.presentation.ui.dialogue.common;

import com.dortevel.android.domain.models.dialogue.chat.ChannelChatListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelChatSelectionPresenter_Factory implements Factory<ChannelChatSelectionPresenter> {
  private final Provider<ChannelChatListModel> channelChatListModelProvider;

  public ChannelChatSelectionPresenter_Factory(
      Provider<ChannelChatListModel> channelChatListModelProvider) {
    this.channelChatListModelProvider = channelChatListModelProvider;
  }

  @Override
  public ChannelChatSelectionPresenter get() {
    // The Provider is queried on every call, so whether the selection presenters share one model
    // depends on how that model is bound.
    return newInstance(channelChatListModelProvider.get());
  }

  public static ChannelChatSelectionPresenter_Factory create(
      Provider<ChannelChatListModel> channelChatListModelProvider) {
    return new ChannelChatSelectionPresenter_Factory(channelChatListModelProvider);
  }

  public static ChannelChatSelectionPresenter newInstance(
      ChannelChatListModel channelChatListModel) {
    return new ChannelChatSelectionPresenter(channelChatListModel);
  }
}
