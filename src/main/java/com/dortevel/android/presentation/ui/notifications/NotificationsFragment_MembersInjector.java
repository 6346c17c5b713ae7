/*
 * Assigns the held Provider of NotificationsPresenter to the fragment's presenterProvider field.
 * The constructor and create only store the provider. It is written when injectMembers or the
 * static injectPresenterProvider is called, and each such call replaces the earlier value.
 */
package com.dortevel.android.presentation.ui.notifications;

import com.dortevel.android.presentation.presenter.notifications.NotificationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<NotificationsPresenter> presenterProvider;

  public NotificationsFragment_MembersInjector(Provider<NotificationsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<NotificationsPresenter> presenterProvider) {
    return new NotificationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(NotificationsFragment instance,
      Provider<NotificationsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
