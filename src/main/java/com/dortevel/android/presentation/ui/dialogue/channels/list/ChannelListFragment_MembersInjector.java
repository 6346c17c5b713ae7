/*
 * Gives ChannelListFragment's presenterProvider field a Provider rather than a presenter, so the
 * fragment obtains a ChannelListPresenter from it when needed. The constructor and create only
 * store the Provider; the fragment receives nothing until injectMembers runs on it.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelListFragment_MembersInjector implements MembersInjector<ChannelListFragment> {
  private final Provider<ChannelListPresenter> presenterProvider;

  public ChannelListFragment_MembersInjector(
      Provider<ChannelListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelListFragment> create(
      Provider<ChannelListPresenter> presenterProvider) {
    return new ChannelListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChannelListFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static form that injects a fragment directly, without an injector instance.
   */
  public static void injectPresenterProvider(ChannelListFragment instance,
      Provider<ChannelListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
