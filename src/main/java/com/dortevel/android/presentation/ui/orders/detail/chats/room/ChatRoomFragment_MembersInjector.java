/*
 * Gives a chat room fragment a Provider of its presenter rather than a presenter, so injection
 * builds nothing and the fragment decides when to call get(). injectMembers passes the stored
 * provider to the static helper, which writes the fragment's presenterProvider field directly.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomFragment_MembersInjector implements MembersInjector<ChatRoomFragment> {
  private final Provider<ChatRoomPresenter> presenterProvider;

  public ChatRoomFragment_MembersInjector(Provider<ChatRoomPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatRoomFragment> create(
      Provider<ChatRoomPresenter> presenterProvider) {
    return new ChatRoomFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatRoomFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ChatRoomFragment instance,
      Provider<ChatRoomPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
