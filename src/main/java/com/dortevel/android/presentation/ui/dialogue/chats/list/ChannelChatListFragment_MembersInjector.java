/*
 * Fills a ChannelChatListFragment's presenterProvider field with the Provider this injector holds,
 * under Dagger's MembersInjector contract. create wraps a Provider in a new injector, and
 * injectMembers delegates to the static injectPresenterProvider, which callers may also use
 * directly.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelChatListFragment_MembersInjector implements MembersInjector<ChannelChatListFragment> {
  private final Provider<ChannelChatListPresenter> presenterProvider;

  public ChannelChatListFragment_MembersInjector(
      Provider<ChannelChatListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelChatListFragment> create(
      Provider<ChannelChatListPresenter> presenterProvider) {
    return new ChannelChatListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChannelChatListFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ChannelChatListFragment instance,
      Provider<ChannelChatListPresenter> presenterProvider) {
    // Assigns the Provider rather than a presenter, so the fragment controls when, and how often,
    // a ChannelChatListPresenter is obtained.
    instance.presenterProvider = presenterProvider;
  }
}
