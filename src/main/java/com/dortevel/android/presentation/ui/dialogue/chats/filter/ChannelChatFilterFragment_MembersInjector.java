/*
 * Fills a ChannelChatFilterFragment's presenterProvider field with the Provider this injector
 * holds, under Dagger's MembersInjector contract. create wraps a Provider in a new injector, and
 * injectMembers delegates to the static injectPresenterProvider, which can also be called directly
 * with any Provider.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelChatFilterFragment_MembersInjector implements MembersInjector<ChannelChatFilterFragment> {
  private final Provider<ChannelChatFilterPresenter> presenterProvider;

  public ChannelChatFilterFragment_MembersInjector(
      Provider<ChannelChatFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelChatFilterFragment> create(
      Provider<ChannelChatFilterPresenter> presenterProvider) {
    return new ChannelChatFilterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChannelChatFilterFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ChannelChatFilterFragment instance,
      Provider<ChannelChatFilterPresenter> presenterProvider) {
    // Stores the Provider itself rather than a presenter, so the fragment decides when to call
    // get(); the field must be visible to this package for the assignment to compile.
    instance.presenterProvider = presenterProvider;
  }
}
