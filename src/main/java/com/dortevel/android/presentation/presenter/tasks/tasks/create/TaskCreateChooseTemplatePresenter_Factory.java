/*
 * Builds TaskCreateChooseTemplatePresenter objects for Dagger by passing a TaskModel to the
 * presenter's constructor. create() wraps a given Provider in a new factory, while newInstance()
 * builds a presenter from a TaskModel already in hand.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create;

import com.dortevel.android.domain.models.tasks.TaskModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskCreateChooseTemplatePresenter_Factory implements Factory<TaskCreateChooseTemplatePresenter> {
  private final Provider<TaskModel> taskRepositoryProvider;

  public TaskCreateChooseTemplatePresenter_Factory(Provider<TaskModel> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public TaskCreateChooseTemplatePresenter get() {
    // The Provider is queried on every call, so how TaskModel is scoped decides whether presenters
    // share one model.
    return newInstance(taskRepositoryProvider.get());
  }

  public static TaskCreateChooseTemplatePresenter_Factory create(
      Provider<TaskModel> taskRepositoryProvider) {
    return new TaskCreateChooseTemplatePresenter_Factory(taskRepositoryProvider);
  }

  public static TaskCreateChooseTemplatePresenter newInstance(TaskModel taskRepository) {
    return new TaskCreateChooseTemplatePresenter(taskRepository);
  }
}
