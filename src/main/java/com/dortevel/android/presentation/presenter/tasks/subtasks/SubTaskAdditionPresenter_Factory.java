/*
 * Builds SubTaskAdditionPresenter objects for injection, taking one TaskDetailsRepository from the
 * stored provider on each get call and passing it to the constructor through newInstance.
 */
package com.dortevel.android.presentation.presenter.tasks.subtasks;

import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubTaskAdditionPresenter_Factory implements Factory<SubTaskAdditionPresenter> {
  private final Provider<TaskDetailsRepository> repositoryProvider;

  public SubTaskAdditionPresenter_Factory(Provider<TaskDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubTaskAdditionPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubTaskAdditionPresenter_Factory create(
      Provider<TaskDetailsRepository> repositoryProvider) {
    return new SubTaskAdditionPresenter_Factory(repositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build a presenter without any provider.
   */
  public static SubTaskAdditionPresenter newInstance(TaskDetailsRepository repository) {
    return new SubTaskAdditionPresenter(repository);
  }
}
