/*
 * Builds TaskUpdateListenerImpl objects from a WorkspaceManager and a TaskNetworkDataSource, each
 * behind its own Provider. get() fetches both and passes them through newInstance to the
 * constructor, giving a new listener per call.
 */
package com.dortevel.android.domain.models.tasks;

import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskUpdateListenerImpl_Factory implements Factory<TaskUpdateListenerImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  /**
   * Provides the TaskNetworkDataSource; it is read after the WorkspaceManager Provider in get(),
   * following left-to-right argument evaluation.
   */
  private final Provider<TaskNetworkDataSource> dataSourceProvider;

  public TaskUpdateListenerImpl_Factory(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<TaskNetworkDataSource> dataSourceProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TaskUpdateListenerImpl get() {
    // If either Provider throws, the exception propagates and no listener is created.
    return newInstance(workspaceManagerProvider.get(), dataSourceProvider.get());
  }

  public static TaskUpdateListenerImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<TaskNetworkDataSource> dataSourceProvider) {
    return new TaskUpdateListenerImpl_Factory(workspaceManagerProvider, dataSourceProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; the parameter order matches the
   * constructor.
   */
  public static TaskUpdateListenerImpl newInstance(WorkspaceManager workspaceManager,
      TaskNetworkDataSource dataSource) {
    return new TaskUpdateListenerImpl(workspaceManager, dataSource);
  }
}
