/*
 * Sets the TaskFlowFragment's presenterProvider field from a Provider of TaskPagerPresenter given
 * at construction. create and the constructor only store the provider. injectMembers passes it to
 * injectPresenterProvider, which assigns the Provider itself rather than a presenter, so obtaining
 * presenters is left to the fragment.
 */
package com.dortevel.android.presentation.ui.tasks;

import com.dortevel.android.presentation.presenter.tasks.TaskPagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFlowFragment_MembersInjector implements MembersInjector<TaskFlowFragment> {
  private final Provider<TaskPagerPresenter> presenterProvider;

  public TaskFlowFragment_MembersInjector(Provider<TaskPagerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskFlowFragment> create(
      Provider<TaskPagerPresenter> presenterProvider) {
    return new TaskFlowFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskFlowFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TaskFlowFragment instance,
      Provider<TaskPagerPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
