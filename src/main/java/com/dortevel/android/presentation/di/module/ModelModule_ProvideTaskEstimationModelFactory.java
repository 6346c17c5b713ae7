/*
 * Supplies TaskEstimationModel instances built by ModelModule.provideTaskEstimationModel from a
 * TaskNetworkDataSource. create() and the constructor only store the module and provider. The data
 * source is pulled from its provider each time get() runs, and the module is called again each
 * time, since nothing is cached.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource;
import com.dortevel.android.domain.models.tasks.TaskEstimationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideTaskEstimationModelFactory implements Factory<TaskEstimationModel> {
  private final ModelModule module;

  private final Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider;

  public ModelModule_ProvideTaskEstimationModelFactory(ModelModule module,
      Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider) {
    this.module = module;
    this.taskNetworkDataSourceProvider = taskNetworkDataSourceProvider;
  }

  @Override
  public TaskEstimationModel get() {
    // Delegates to the static helper so the null check applies the same way on both paths.
    return provideTaskEstimationModel(module, taskNetworkDataSourceProvider.get());
  }

  public static ModelModule_ProvideTaskEstimationModelFactory create(ModelModule module,
      Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider) {
    return new ModelModule_ProvideTaskEstimationModelFactory(module, taskNetworkDataSourceProvider);
  }

  public static TaskEstimationModel provideTaskEstimationModel(ModelModule module,
      TaskNetworkDataSource taskNetworkDataSource) {
    // Throws a NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideTaskEstimationModel(taskNetworkDataSource));
  }
}
