/*
 * Gives a TaskResultDialog its presenter provider by writing the dialog's presenterProvider field
 * directly. The dialog receives the Provider itself, not a presenter, so getting a presenter is
 * left to a later get() on it. Both create and injectMembers lead to the static
 * injectPresenterProvider.
 */
package com.dortevel.android.presentation.ui.tasks.detail.result;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskResultDialog_MembersInjector implements MembersInjector<TaskResultDialog> {
  private final Provider<TaskResultPresenter> presenterProvider;

  public TaskResultDialog_MembersInjector(Provider<TaskResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskResultDialog> create(
      Provider<TaskResultPresenter> presenterProvider) {
    return new TaskResultDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskResultDialog instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TaskResultDialog instance,
      Provider<TaskResultPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
