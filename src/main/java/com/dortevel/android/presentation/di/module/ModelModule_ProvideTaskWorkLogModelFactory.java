/*
 * Supplies TaskWorkLogModel instances. get() fetches a TaskNetworkDataSource from its provider and
 * hands it to ModelModule.provideTaskWorkLogModel via the static helper. No instance is kept, so
 * repeated get() calls reach the module each time.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource;
import com.dortevel.android.domain.models.tasks.TaskWorkLogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideTaskWorkLogModelFactory implements Factory<TaskWorkLogModel> {
  private final ModelModule module;

  /**
   * Queried only inside get(), never during construction.
   */
  private final Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider;

  public ModelModule_ProvideTaskWorkLogModelFactory(ModelModule module,
      Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider) {
    this.module = module;
    this.taskNetworkDataSourceProvider = taskNetworkDataSourceProvider;
  }

  @Override
  public TaskWorkLogModel get() {
    return provideTaskWorkLogModel(module, taskNetworkDataSourceProvider.get());
  }

  public static ModelModule_ProvideTaskWorkLogModelFactory create(ModelModule module,
      Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider) {
    return new ModelModule_ProvideTaskWorkLogModelFactory(module, taskNetworkDataSourceProvider);
  }

  public static TaskWorkLogModel provideTaskWorkLogModel(ModelModule module,
      TaskNetworkDataSource taskNetworkDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideTaskWorkLogModel(taskNetworkDataSource));
  }
}
