/*
 * Gives ChannelDetailFragment's presenterProvider field a Provider rather than a presenter, so the
 * fragment obtains a ChannelDetailPresenter from it when needed. The constructor and create only
 * store the Provider; the fragment receives nothing until injectMembers runs on it.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelDetailFragment_MembersInjector implements MembersInjector<ChannelDetailFragment> {
  private final Provider<ChannelDetailPresenter> presenterProvider;

  public ChannelDetailFragment_MembersInjector(
      Provider<ChannelDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelDetailFragment> create(
      Provider<ChannelDetailPresenter> presenterProvider) {
    return new ChannelDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChannelDetailFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static form that injects a fragment directly, without an injector instance.
   */
  public static void injectPresenterProvider(ChannelDetailFragment instance,
      Provider<ChannelDetailPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
