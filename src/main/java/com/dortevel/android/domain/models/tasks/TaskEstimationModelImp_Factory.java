/*
 * Builds TaskEstimationModelImp objects for dependency injection. Its only dependency is a
 * TaskNetworkDataSource; get() fetches one from the stored Provider and passes it through
 * newInstance to the constructor, so each call yields a new model.
 */
package com.dortevel.android.domain.models.tasks;

import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskEstimationModelImp_Factory implements Factory<TaskEstimationModelImp> {
  /**
   * Queried once per get() call; a null Provider here fails only when get() runs.
   */
  private final Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider;

  public TaskEstimationModelImp_Factory(
      Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider) {
    this.taskNetworkDataSourceProvider = taskNetworkDataSourceProvider;
  }

  @Override
  public TaskEstimationModelImp get() {
    return newInstance(taskNetworkDataSourceProvider.get());
  }

  public static TaskEstimationModelImp_Factory create(
      Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider) {
    return new TaskEstimationModelImp_Factory(taskNetworkDataSourceProvider);
  }

  /**
   * Static path for callers that already hold a TaskNetworkDataSource and need no Provider.
   */
  public static TaskEstimationModelImp newInstance(
      TaskNetworkDataSource taskNetworkDataSource) {
    return new TaskEstimationModelImp(taskNetworkDataSource);
  }
}
