/*
 * Builds TaskCreationShortModelImpl objects from two dependencies, a WorkspaceManager and a
 * TaskNetworkDataSource, each held behind its own Provider. get() fetches both and passes them to
 * newInstance, which calls the constructor with them in that order.
 */
package com.dortevel.android.domain.models.tasks;

import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskCreationShortModelImpl_Factory implements Factory<TaskCreationShortModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider;

  public TaskCreationShortModelImpl_Factory(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.taskNetworkDataSourceProvider = taskNetworkDataSourceProvider;
  }

  @Override
  public TaskCreationShortModelImpl get() {
    // Java evaluates arguments left to right, so the WorkspaceManager Provider is queried before
    // the TaskNetworkDataSource Provider on every call.
    return newInstance(workspaceManagerProvider.get(), taskNetworkDataSourceProvider.get());
  }

  public static TaskCreationShortModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider) {
    return new TaskCreationShortModelImpl_Factory(workspaceManagerProvider, taskNetworkDataSourceProvider);
  }

  /**
   * Parameter order must match the constructor; the two types differ, so a swapped call would not
   * compile.
   */
  public static TaskCreationShortModelImpl newInstance(WorkspaceManager workspaceManager,
      TaskNetworkDataSource taskNetworkDataSource) {
    return new TaskCreationShortModelImpl(workspaceManager, taskNetworkDataSource);
  }
}
