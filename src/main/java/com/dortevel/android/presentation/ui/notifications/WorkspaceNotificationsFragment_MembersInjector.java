/*
 * Sets the fragment's presenterProvider field to the Provider of WorkspaceNotificationsPresenter
 * kept by this injector. injectMembers and the static injectPresenterProvider do the same write,
 * so either can be used, and each call replaces the provider set before.
 */
package com.dortevel.android.presentation.ui.notifications;

import com.dortevel.android.presentation.presenter.notifications.WorkspaceNotificationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkspaceNotificationsFragment_MembersInjector implements MembersInjector<WorkspaceNotificationsFragment> {
  private final Provider<WorkspaceNotificationsPresenter> presenterProvider;

  /**
   * Only stores the provider; no presenter is obtained here.
   */
  public WorkspaceNotificationsFragment_MembersInjector(Provider<WorkspaceNotificationsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkspaceNotificationsFragment> create(
      Provider<WorkspaceNotificationsPresenter> presenterProvider) {
    return new WorkspaceNotificationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WorkspaceNotificationsFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(WorkspaceNotificationsFragment instance,
      Provider<WorkspaceNotificationsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
