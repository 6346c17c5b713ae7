/*
 * Builds ChannelListPresenter instances for Dagger by taking a ChannelListModel from the stored
 * Provider on each get call. Whether successive calls share a model depends on how that provider
 * is scoped.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.list;

import com.dortevel.android.domain.models.dialogue.channel.ChannelListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelListPresenter_Factory implements Factory<ChannelListPresenter> {
  private final Provider<ChannelListModel> channelListModelProvider;

  public ChannelListPresenter_Factory(Provider<ChannelListModel> channelListModelProvider) {
    this.channelListModelProvider = channelListModelProvider;
  }

  @Override
  public ChannelListPresenter get() {
    return newInstance(channelListModelProvider.get());
  }

  public static ChannelListPresenter_Factory create(
      Provider<ChannelListModel> channelListModelProvider) {
    return new ChannelListPresenter_Factory(channelListModelProvider);
  }

  /**
   * Calls the constructor directly and can be used without any Provider.
   */
  public static ChannelListPresenter newInstance(ChannelListModel channelListModel) {
    return new ChannelListPresenter(channelListModel);
  }
}
