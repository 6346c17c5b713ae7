/*
 * Builds ChannelsSelectionPresenter objects for Dagger: get() takes one ChannelListModel from the
 * held provider and passes it to the constructor through newInstance. The provider is asked again
 * on each get() call, so whether two presenters share a model depends on that provider's scoping,
 * not on this class.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.selector;

import com.dortevel.android.domain.models.dialogue.channel.ChannelListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsSelectionPresenter_Factory implements Factory<ChannelsSelectionPresenter> {
  private final Provider<ChannelListModel> channelListModelProvider;

  public ChannelsSelectionPresenter_Factory(Provider<ChannelListModel> channelListModelProvider) {
    this.channelListModelProvider = channelListModelProvider;
  }

  @Override
  public ChannelsSelectionPresenter get() {
    return newInstance(channelListModelProvider.get());
  }

  public static ChannelsSelectionPresenter_Factory create(
      Provider<ChannelListModel> channelListModelProvider) {
    return new ChannelsSelectionPresenter_Factory(channelListModelProvider);
  }

  public static ChannelsSelectionPresenter newInstance(ChannelListModel channelListModel) {
    return new ChannelsSelectionPresenter(channelListModel);
  }
}
