/*
 * Builds TaskWorkLogModelImp objects for dependency injection. Its sole dependency is a
 * TaskNetworkDataSource, which get() fetches from the stored Provider and passes through
 * newInstance to the constructor, so every call yields a new model.
 */
package com.dortevel.android.domain.models.tasks;

import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskWorkLogModelImp_Factory implements Factory<TaskWorkLogModelImp> {
  /**
   * Held without a null check; a null Provider fails with a NullPointerException only when get()
   * runs.
   */
  private final Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider;

  public TaskWorkLogModelImp_Factory(
      Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider) {
    this.taskNetworkDataSourceProvider = taskNetworkDataSourceProvider;
  }

  @Override
  public TaskWorkLogModelImp get() {
    return newInstance(taskNetworkDataSourceProvider.get());
  }

  public static TaskWorkLogModelImp_Factory create(
      Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider) {
    return new TaskWorkLogModelImp_Factory(taskNetworkDataSourceProvider);
  }

  /**
   * Lets a caller that already has a TaskNetworkDataSource build the model directly, with no
   * Provider.
   */
  public static TaskWorkLogModelImp newInstance(
      TaskNetworkDataSource taskNetworkDataSource) {
    return new TaskWorkLogModelImp(taskNetworkDataSource);
  }
}
