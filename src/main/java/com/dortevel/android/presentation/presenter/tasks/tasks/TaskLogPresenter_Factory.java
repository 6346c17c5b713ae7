/*
 * Builds TaskLogPresenter objects for injection: each get call takes a TaskDetailsRepository from
 * the stored provider and hands it to the constructor through newInstance.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks;

import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskLogPresenter_Factory implements Factory<TaskLogPresenter> {
  private final Provider<TaskDetailsRepository> repositoryProvider;

  public TaskLogPresenter_Factory(Provider<TaskDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaskLogPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without querying it, so the repository is resolved only when a presenter is
   * requested.
   */
  public static TaskLogPresenter_Factory create(
      Provider<TaskDetailsRepository> repositoryProvider) {
    return new TaskLogPresenter_Factory(repositoryProvider);
  }

  public static TaskLogPresenter newInstance(TaskDetailsRepository repository) {
    return new TaskLogPresenter(repository);
  }
}
