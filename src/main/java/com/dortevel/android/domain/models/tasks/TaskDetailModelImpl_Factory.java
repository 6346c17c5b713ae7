/*
 * Builds TaskDetailModelImpl objects for dependency injection. get() takes one
 * TaskDetailsRepository from the stored Provider and passes it through newInstance to the
 * constructor, creating a new model each call.
 */
package com.dortevel.android.domain.models.tasks;

import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailModelImpl_Factory implements Factory<TaskDetailModelImpl> {
  /**
   * This is the model's sole dependency, held with no null check.
   */
  private final Provider<TaskDetailsRepository> repositoryProvider;

  public TaskDetailModelImpl_Factory(Provider<TaskDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaskDetailModelImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static TaskDetailModelImpl_Factory create(
      Provider<TaskDetailsRepository> repositoryProvider) {
    return new TaskDetailModelImpl_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already has a TaskDetailsRepository build the model without a Provider.
   */
  public static TaskDetailModelImpl newInstance(TaskDetailsRepository repository) {
    return new TaskDetailModelImpl(repository);
  }
}
