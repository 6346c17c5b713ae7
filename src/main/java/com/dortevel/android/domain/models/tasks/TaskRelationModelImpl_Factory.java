/*
 * Builds TaskRelationModelImpl objects from a TaskModel and a TaskRelationRepository, each held
 * behind its own Provider. get() fetches both and newInstance passes them to the constructor in
 * that order.
 */
package com.dortevel.android.domain.models.tasks;

import com.dortevel.android.domain.repository.tasks.TaskRelationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRelationModelImpl_Factory implements Factory<TaskRelationModelImpl> {
  /**
   * Supplies a TaskModel even though the field and the parameter are named taskRepository; that
   * name is kept through to newInstance.
   */
  private final Provider<TaskModel> taskRepositoryProvider;

  private final Provider<TaskRelationRepository> relationRepositoryProvider;

  public TaskRelationModelImpl_Factory(Provider<TaskModel> taskRepositoryProvider,
      Provider<TaskRelationRepository> relationRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.relationRepositoryProvider = relationRepositoryProvider;
  }

  @Override
  public TaskRelationModelImpl get() {
    // The TaskModel Provider is queried first, then the relation repository Provider, following
    // left-to-right argument evaluation.
    return newInstance(taskRepositoryProvider.get(), relationRepositoryProvider.get());
  }

  public static TaskRelationModelImpl_Factory create(Provider<TaskModel> taskRepositoryProvider,
      Provider<TaskRelationRepository> relationRepositoryProvider) {
    return new TaskRelationModelImpl_Factory(taskRepositoryProvider, relationRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no Provider.
   */
  public static TaskRelationModelImpl newInstance(TaskModel taskRepository,
      TaskRelationRepository relationRepository) {
    return new TaskRelationModelImpl(taskRepository, relationRepository);
  }
}
