/*
 * Supplies TaskRelationModel instances from a TaskModel and a TaskRelationRepository. get()
 * resolves both providers at call time and passes them to ModelModule.provideTaskRelationModel,
 * keeping no instance of its own.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.tasks.TaskModel;
import com.dortevel.android.domain.models.tasks.TaskRelationModel;
import com.dortevel.android.domain.repository.tasks.TaskRelationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideTaskRelationModelFactory implements Factory<TaskRelationModel> {
  private final ModelModule module;

  /**
   * Yields a TaskModel, which becomes the first argument of provideTaskRelationModel.
   */
  private final Provider<TaskModel> taskRepositoryProvider;

  private final Provider<TaskRelationRepository> relationRepositoryProvider;

  public ModelModule_ProvideTaskRelationModelFactory(ModelModule module,
      Provider<TaskModel> taskRepositoryProvider,
      Provider<TaskRelationRepository> relationRepositoryProvider) {
    this.module = module;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.relationRepositoryProvider = relationRepositoryProvider;
  }

  @Override
  public TaskRelationModel get() {
    // The TaskModel is obtained before the relation repository, following left-to-right argument
    // evaluation; if the first provider throws, the second is never called.
    return provideTaskRelationModel(module, taskRepositoryProvider.get(), relationRepositoryProvider.get());
  }

  public static ModelModule_ProvideTaskRelationModelFactory create(ModelModule module,
      Provider<TaskModel> taskRepositoryProvider,
      Provider<TaskRelationRepository> relationRepositoryProvider) {
    return new ModelModule_ProvideTaskRelationModelFactory(module, taskRepositoryProvider, relationRepositoryProvider);
  }

  public static TaskRelationModel provideTaskRelationModel(ModelModule module,
      TaskModel taskModel, TaskRelationRepository relationRepository) {
    // A null from the module is turned into a NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(
        module.provideTaskRelationModel(taskModel, relationRepository));
  }
}
