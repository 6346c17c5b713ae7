/*
 * Dagger members injector that stores a Provider of ChatsPresenter into a ChatsFragment's
 * presenterProvider field. injectMembers delegates to the static injectPresenterProvider, which
 * can also be called directly. The fragment receives the provider itself, not a presenter, and
 * gets a presenter only when it calls get() on that provider.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatsFragment_MembersInjector implements MembersInjector<ChatsFragment> {
  private final Provider<ChatsPresenter> presenterProvider;

  public ChatsFragment_MembersInjector(Provider<ChatsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatsFragment> create(
      Provider<ChatsPresenter> presenterProvider) {
    return new ChatsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatsFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ChatsFragment instance,
      Provider<ChatsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
