package com.dortevel.android.presentation.ui.tasks.create;

import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreateFlowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's presenterProvider field. Because the field is assigned directly, it cannot
 * be private. injectMembers must run before the fragment reads it.
 */
public final class TaskCreateFlowFragment_MembersInjector implements MembersInjector<TaskCreateFlowFragment> {
  private final Provider<TaskCreateFlowPresenter> presenterProvider;

  public TaskCreateFlowFragment_MembersInjector(
      Provider<TaskCreateFlowPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskCreateFlowFragment> create(
      Provider<TaskCreateFlowPresenter> presenterProvider) {
    return new TaskCreateFlowFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskCreateFlowFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TaskCreateFlowFragment instance,
      Provider<TaskCreateFlowPresenter> presenterProvider) {
    // The provider itself is stored rather than a presenter, so the fragment decides when to ask
    // for one.
    instance.presenterProvider = presenterProvider;
  }
}
