/*
 * Dagger members injector that keeps one Provider and writes it into TaskLogFragment's
 * presenterProvider field each time injectMembers runs.
 */
package com.dortevel.android.presentation.ui.tasks.tasklog;

import com.dortevel.android.presentation.presenter.tasks.tasks.TaskLogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives the fragment the presenter Provider itself rather than a presenter, so the fragment
 * decides when a presenter is obtained.
 */
public final class TaskLogFragment_MembersInjector implements MembersInjector<TaskLogFragment> {
  private final Provider<TaskLogPresenter> presenterProvider;

  public TaskLogFragment_MembersInjector(Provider<TaskLogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskLogFragment> create(Provider<TaskLogPresenter> presenterProvider) {
    return new TaskLogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskLogFragment instance) {
    // Goes through the public static method, which can also set the field without an injector
    // instance.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TaskLogFragment instance, Provider<TaskLogPresenter> presenterProvider) {
    // Plain field write, so the field must not be private; a second call replaces the earlier
    // Provider.
    instance.presenterProvider = presenterProvider;
  }
}
