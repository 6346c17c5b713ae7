/*
 * Builds ChannelDetailPresenter instances for Dagger by taking a ChannelDetailModel from the
 * stored Provider on each get call. Whether successive calls share a model depends on how that
 * provider is scoped.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.detail;

import com.dortevel.android.domain.models.dialogue.channel.ChannelDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelDetailPresenter_Factory implements Factory<ChannelDetailPresenter> {
  private final Provider<ChannelDetailModel> channelModelProvider;

  public ChannelDetailPresenter_Factory(Provider<ChannelDetailModel> channelModelProvider) {
    this.channelModelProvider = channelModelProvider;
  }

  @Override
  public ChannelDetailPresenter get() {
    return newInstance(channelModelProvider.get());
  }

  public static ChannelDetailPresenter_Factory create(
      Provider<ChannelDetailModel> channelModelProvider) {
    return new ChannelDetailPresenter_Factory(channelModelProvider);
  }

  /**
   * Calls the constructor directly and can be used without any Provider.
   */
  public static ChannelDetailPresenter newInstance(ChannelDetailModel channelModel) {
    return new ChannelDetailPresenter(channelModel);
  }
}
