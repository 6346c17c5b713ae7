/*
 * Fills the fragment's presenterProvider field for Dagger members injection. The injector keeps
 * the Provider it was built with and passes that same Provider to the fragment on each
 * injectMembers call. The fragment therefore receives a Provider to request presenters from, not a
 * presenter instance.
 */
package com.dortevel.android.presentation.ui.tasks.backlog;

import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogSendToWorkTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BacklogSendToWorkTaskFragment_MembersInjector implements MembersInjector<BacklogSendToWorkTaskFragment> {
  private final Provider<BacklogSendToWorkTaskPresenter> presenterProvider;

  public BacklogSendToWorkTaskFragment_MembersInjector(
      Provider<BacklogSendToWorkTaskPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BacklogSendToWorkTaskFragment> create(
      Provider<BacklogSendToWorkTaskPresenter> presenterProvider) {
    return new BacklogSendToWorkTaskFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BacklogSendToWorkTaskFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static, so the field can be set without an injector instance; it assigns the field directly.
   */
  public static void injectPresenterProvider(BacklogSendToWorkTaskFragment instance,
      Provider<BacklogSendToWorkTaskPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
