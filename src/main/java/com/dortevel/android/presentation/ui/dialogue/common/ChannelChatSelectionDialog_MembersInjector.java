/*
 * Fills a ChannelChatSelectionDialog's presenterProvider field with the Provider this injector
 * holds, under Dagger's MembersInjector contract. create wraps a Provider in a new injector, and
 * injectMembers delegates to the static injectPresenterProvider, which can also be called on its
 * own.
 */
package com.dortevel.android.presentation.ui.dialogue.common;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelChatSelectionDialog_MembersInjector implements MembersInjector<ChannelChatSelectionDialog> {
  private final Provider<ChannelChatSelectionPresenter> presenterProvider;

  public ChannelChatSelectionDialog_MembersInjector(
      Provider<ChannelChatSelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelChatSelectionDialog> create(
      Provider<ChannelChatSelectionPresenter> presenterProvider) {
    return new ChannelChatSelectionDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChannelChatSelectionDialog instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ChannelChatSelectionDialog instance,
      Provider<ChannelChatSelectionPresenter> presenterProvider) {
    // Assigns the Provider itself, so the dialog obtains a ChannelChatSelectionPresenter only when
    // it calls get() and may get a new one each time.
    instance.presenterProvider = presenterProvider;
  }
}
