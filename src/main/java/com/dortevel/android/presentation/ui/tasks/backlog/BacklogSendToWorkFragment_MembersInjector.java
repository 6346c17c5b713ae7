/*
 * Dagger members injector for BacklogSendToWorkFragment. It stores a Provider of
 * BacklogSendToWorkPresenter and, on injectMembers, assigns that provider itself to the fragment's
 * presenterProvider field.
 */
package com.dortevel.android.presentation.ui.tasks.backlog;

import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogSendToWorkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BacklogSendToWorkFragment_MembersInjector implements MembersInjector<BacklogSendToWorkFragment> {
  private final Provider<BacklogSendToWorkPresenter> presenterProvider;

  public BacklogSendToWorkFragment_MembersInjector(
      Provider<BacklogSendToWorkPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BacklogSendToWorkFragment> create(
      Provider<BacklogSendToWorkPresenter> presenterProvider) {
    return new BacklogSendToWorkFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BacklogSendToWorkFragment instance) {
    // The provider is injected instead of a presenter, so no BacklogSendToWorkPresenter is
    // obtained during injection; any later get() call on it is up to the fragment.
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Assigns the field directly, so the fragment's presenterProvider must stay reachable from this
   * package.
   */
  public static void injectPresenterProvider(BacklogSendToWorkFragment instance,
      Provider<BacklogSendToWorkPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
