/*
 * Builds TaskListModelImpl objects from four dependencies: a WorkspaceManager, a
 * TaskNetworkDataSource, an AnalyticsManager and a TaskCreateModel. Each sits behind a Provider
 * stored at construction; get() reads all four and newInstance passes them to the constructor in
 * the same order.
 */
package com.dortevel.android.domain.models.tasks;

import com.dortevel.android.analytics.AnalyticsManager;
import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskListModelImpl_Factory implements Factory<TaskListModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<TaskNetworkDataSource> taskDataSourceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the TaskCreateModel handed to the list model; this factory does no member injection
   * of its own on that object, so any set-up it needs must come from this Provider.
   */
  private final Provider<TaskCreateModel> taskCreateModelProvider;

  /**
   * Only stores the Providers without null checks; a null one fails with a NullPointerException
   * once get() calls it.
   */
  public TaskListModelImpl_Factory(Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<TaskNetworkDataSource> taskDataSourceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TaskCreateModel> taskCreateModelProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.taskDataSourceProvider = taskDataSourceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.taskCreateModelProvider = taskCreateModelProvider;
  }

  @Override
  public TaskListModelImpl get() {
    // One get() call asks each of the four Providers once, left to right in argument order, and
    // builds a new TaskListModelImpl; if any Provider throws, no model is created.
    return newInstance(workspaceManagerProvider.get(), taskDataSourceProvider.get(), analyticsManagerProvider.get(), taskCreateModelProvider.get());
  }

  public static TaskListModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<TaskNetworkDataSource> taskDataSourceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TaskCreateModel> taskCreateModelProvider) {
    return new TaskListModelImpl_Factory(workspaceManagerProvider, taskDataSourceProvider, analyticsManagerProvider, taskCreateModelProvider);
  }

  /**
   * Callers that already hold all four dependencies can build the model here with no Provider
   * involved; argument order must match the constructor.
   */
  public static TaskListModelImpl newInstance(WorkspaceManager workspaceManager,
      TaskNetworkDataSource taskDataSource, AnalyticsManager analyticsManager,
      TaskCreateModel taskCreateModel) {
    return new TaskListModelImpl(workspaceManager, taskDataSource, analyticsManager, taskCreateModel);
  }
}
