/*
 * Hands a ChannelsSelectionDialog the provider of its presenter rather than a ready presenter, so
 * the dialog itself decides when, and how often, to call get(). The static create and
 * injectPresenterProvider let callers build this injector or set the field without keeping an
 * injector instance.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.selector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelsSelectionDialog_MembersInjector implements MembersInjector<ChannelsSelectionDialog> {
  private final Provider<ChannelsSelectionPresenter> presenterProvider;

  public ChannelsSelectionDialog_MembersInjector(
      Provider<ChannelsSelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelsSelectionDialog> create(
      Provider<ChannelsSelectionPresenter> presenterProvider) {
    return new ChannelsSelectionDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChannelsSelectionDialog instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ChannelsSelectionDialog instance,
      Provider<ChannelsSelectionPresenter> presenterProvider) {
    // Assigns the dialog's non-private field directly, replacing any provider set earlier.
    instance.presenterProvider = presenterProvider;
  }
}
