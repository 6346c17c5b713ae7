/*
 * Injects a Provider of TaskFilterPresenter into a TaskFilterFragment by assigning it to the
 * fragment's presenterProvider field. The provider is stored rather than a presenter, so the
 * fragment obtains presenters from it.
 */
package com.dortevel.android.presentation.ui.tasks.filters;

import com.dortevel.android.presentation.presenter.tasks.filters.TaskFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFilterFragment_MembersInjector implements MembersInjector<TaskFilterFragment> {
  private final Provider<TaskFilterPresenter> presenterProvider;

  public TaskFilterFragment_MembersInjector(Provider<TaskFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskFilterFragment> create(
      Provider<TaskFilterPresenter> presenterProvider) {
    return new TaskFilterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskFilterFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static so the assignment can be done without an injector instance; it writes the field
   * directly, so presenterProvider must not be private.
   */
  public static void injectPresenterProvider(TaskFilterFragment instance,
      Provider<TaskFilterPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
