/*
 * Field-injects the agreement fragment with a Provider of its presenter, not a presenter. No
 * presenter is made during injection; one is made only when the fragment calls get() on the stored
 * provider.
 */
package com.dortevel.android.presentation.ui.tasks.agreements;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListAgreementFragment_MembersInjector implements MembersInjector<TaskListAgreementFragment> {
  private final Provider<TaskListAgreementPresenter> presenterProvider;

  public TaskListAgreementFragment_MembersInjector(
      Provider<TaskListAgreementPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskListAgreementFragment> create(
      Provider<TaskListAgreementPresenter> presenterProvider) {
    return new TaskListAgreementFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskListAgreementFragment instance) {
    // Passes the provider through unchanged and never calls get() on it.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TaskListAgreementFragment instance,
      Provider<TaskListAgreementPresenter> presenterProvider) {
    // Direct field assignment, so presenterProvider must stay visible to this package.
    instance.presenterProvider = presenterProvider;
  }
}
