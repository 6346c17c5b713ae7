/*
 * Field-injects the acquaintance fragment by storing a Provider of its presenter, not a presenter,
 * in the fragment's presenterProvider field. No presenter is made during injection; each one comes
 * from whatever get() calls the fragment later makes on the provider.
 */
package com.dortevel.android.presentation.ui.tasks.acquaintance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListAcquaintanceFragment_MembersInjector implements MembersInjector<TaskListAcquaintanceFragment> {
  private final Provider<TaskListAcquaintancePresenter> presenterProvider;

  public TaskListAcquaintanceFragment_MembersInjector(
      Provider<TaskListAcquaintancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskListAcquaintanceFragment> create(
      Provider<TaskListAcquaintancePresenter> presenterProvider) {
    return new TaskListAcquaintanceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskListAcquaintanceFragment instance) {
    // Passes the provider itself through, so the injector never calls get() on it.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TaskListAcquaintanceFragment instance,
      Provider<TaskListAcquaintancePresenter> presenterProvider) {
    // Direct field assignment, so presenterProvider must stay visible to this package.
    instance.presenterProvider = presenterProvider;
  }
}
