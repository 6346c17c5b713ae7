/*
 * Supplies TaskDetailModel instances. get() takes a TaskDetailsRepository from its provider and
 * passes it to ModelModule.provideTaskDetailsModel, with no caching in between. The static
 * provideTaskDetailsModel lets a caller that already holds a repository skip the provider.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.tasks.TaskDetailModel;
import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideTaskDetailsModelFactory implements Factory<TaskDetailModel> {
  private final ModelModule module;

  /**
   * Resolved afresh on each get(), so which repository the model receives depends on that
   * provider's binding.
   */
  private final Provider<TaskDetailsRepository> repositoryProvider;

  public ModelModule_ProvideTaskDetailsModelFactory(ModelModule module,
      Provider<TaskDetailsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaskDetailModel get() {
    return provideTaskDetailsModel(module, repositoryProvider.get());
  }

  public static ModelModule_ProvideTaskDetailsModelFactory create(ModelModule module,
      Provider<TaskDetailsRepository> repositoryProvider) {
    return new ModelModule_ProvideTaskDetailsModelFactory(module, repositoryProvider);
  }

  public static TaskDetailModel provideTaskDetailsModel(ModelModule module,
      TaskDetailsRepository repository) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTaskDetailsModel(repository));
  }
}
