/*
 * Sets the presenter provider on a ChatEmailFormFragment through Dagger's MembersInjector. The
 * field gets the Provider itself rather than a presenter, so the fragment can obtain presenters
 * later. The static injectPresenterProvider performs the same assignment without needing an
 * injector object.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatEmailFormFragment_MembersInjector implements MembersInjector<ChatEmailFormFragment> {
  private final Provider<ChatEmailFormPresenter> presenterProvider;

  public ChatEmailFormFragment_MembersInjector(Provider<ChatEmailFormPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatEmailFormFragment> create(
      Provider<ChatEmailFormPresenter> presenterProvider) {
    return new ChatEmailFormFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatEmailFormFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ChatEmailFormFragment instance,
      Provider<ChatEmailFormPresenter> presenterProvider) {
    // Writes directly to the fragment's field, which must be visible from this package.
    instance.presenterProvider = presenterProvider;
  }
}
