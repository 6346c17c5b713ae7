/*
 * Injects a Provider of NotificationSettingPresenter, taken from the notifications presenter
 * package rather than the insurance one, into NotificationSettingFragment's presenterProvider
 * field.
 */
package com.dortevel.android.presentation.ui.insurance;

import com.dortevel.android.presentation.presenter.notifications.NotificationSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingFragment_MembersInjector implements MembersInjector<NotificationSettingFragment> {
  /**
   * Captured once; every fragment passed to injectMembers gets this same provider.
   */
  private final Provider<NotificationSettingPresenter> presenterProvider;

  public NotificationSettingFragment_MembersInjector(
      Provider<NotificationSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationSettingFragment> create(
      Provider<NotificationSettingPresenter> presenterProvider) {
    return new NotificationSettingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationSettingFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Assigns the provider object, not a presenter, so injection itself builds nothing; a repeated
   * call replaces the earlier value.
   */
  public static void injectPresenterProvider(NotificationSettingFragment instance,
      Provider<NotificationSettingPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
