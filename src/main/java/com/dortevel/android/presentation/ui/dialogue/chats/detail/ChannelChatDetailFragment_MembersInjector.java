/*
 * Gives a ChannelChatDetailFragment the provider of its ChannelChatDetailPresenter rather than a
 * presenter, so the fragment chooses when get() runs. injectMembers forwards to the static
 * injectPresenterProvider, which assigns the non-private field directly and replaces any earlier
 * value.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelChatDetailFragment_MembersInjector implements MembersInjector<ChannelChatDetailFragment> {
  private final Provider<ChannelChatDetailPresenter> presenterProvider;

  public ChannelChatDetailFragment_MembersInjector(
      Provider<ChannelChatDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelChatDetailFragment> create(
      Provider<ChannelChatDetailPresenter> presenterProvider) {
    return new ChannelChatDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChannelChatDetailFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ChannelChatDetailFragment instance,
      Provider<ChannelChatDetailPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
