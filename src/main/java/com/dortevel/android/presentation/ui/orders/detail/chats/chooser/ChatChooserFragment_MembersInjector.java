/*
 * Gives a ChatChooserFragment its presenter Provider by writing the fragment's presenterProvider
 * field. injectMembers calls the static injectPresenterProvider, which can also be called directly
 * with any instance and provider. The Provider itself is stored rather than a presenter, so
 * presenters are created only when the fragment calls get().
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.chooser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatChooserFragment_MembersInjector implements MembersInjector<ChatChooserFragment> {
  private final Provider<ChatChooserPresenter> presenterProvider;

  public ChatChooserFragment_MembersInjector(Provider<ChatChooserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatChooserFragment> create(
      Provider<ChatChooserPresenter> presenterProvider) {
    return new ChatChooserFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatChooserFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ChatChooserFragment instance,
      Provider<ChatChooserPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
