/*
 * Supplies ProjectDetailPresenter objects by pairing two filter managers: get asks each stored
 * provider for its manager, task filter first and then backlog filter, and passes both to
 * newInstance, which calls the presenter's constructor.
 */
package com.dortevel.android.presentation.presenter.tasks.project;

import com.dortevel.android.domain.manager.filters.tasks.BacklogFilterManager;
import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectDetailPresenter_Factory implements Factory<ProjectDetailPresenter> {
  private final Provider<TaskFilterManager> taskFilterManagerProvider;

  private final Provider<BacklogFilterManager> backlogFilterManagerProvider;

  public ProjectDetailPresenter_Factory(
      Provider<TaskFilterManager> taskFilterManagerProvider,
      Provider<BacklogFilterManager> backlogFilterManagerProvider) {
    this.taskFilterManagerProvider = taskFilterManagerProvider;
    this.backlogFilterManagerProvider = backlogFilterManagerProvider;
  }

  @Override
  public ProjectDetailPresenter get() {
    // The argument order must match newInstance's parameter order, and a new presenter is built on
    // each call.
    return newInstance(taskFilterManagerProvider.get(), backlogFilterManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; nothing is fetched from them until get
   * runs.
   */
  public static ProjectDetailPresenter_Factory create(
      Provider<TaskFilterManager> taskFilterManagerProvider,
      Provider<BacklogFilterManager> backlogFilterManagerProvider) {
    return new ProjectDetailPresenter_Factory(
        taskFilterManagerProvider, backlogFilterManagerProvider);
  }

  public static ProjectDetailPresenter newInstance(
      TaskFilterManager taskFilterManager, BacklogFilterManager backlogFilterManager) {
    return new ProjectDetailPresenter(taskFilterManager, backlogFilterManager);
  }
}
