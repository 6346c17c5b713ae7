/*
 * Supplies TaskListModel instances from four dependencies: a WorkspaceManager, a
 * TaskNetworkDataSource, an AnalyticsManager and a TaskCreateModel. Each get() resolves all four
 * providers and passes them in that order to ModelModule.provideTaskListModel through the static
 * helper. The helper null-checks the result. Nothing is cached here, so every request reaches the
 * module again.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.analytics.AnalyticsManager;
import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.tasks.TaskCreateModel;
import com.dortevel.android.domain.models.tasks.TaskListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideTaskListModelFactory implements Factory<TaskListModel> {
  private final ModelModule module;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<TaskNetworkDataSource> taskDataSourceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * A TaskCreateModel is itself an injected dependency. It is resolved on every get(), like the
   * other three providers, so the list model receives whatever instance that binding hands out at
   * that moment.
   */
  private final Provider<TaskCreateModel> taskCreateModelProvider;

  public ModelModule_ProvideTaskListModelFactory(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<TaskNetworkDataSource> taskDataSourceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TaskCreateModel> taskCreateModelProvider) {
    this.module = module;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.taskDataSourceProvider = taskDataSourceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.taskCreateModelProvider = taskCreateModelProvider;
  }

  @Override
  public TaskListModel get() {
    // Arguments are evaluated left to right, so the providers are called in the order workspace
    // manager, data source, analytics manager, create model. If one of them throws, the providers
    // after it are never called and no model is built.
    return provideTaskListModel(module, workspaceManagerProvider.get(), taskDataSourceProvider.get(), analyticsManagerProvider.get(), taskCreateModelProvider.get());
  }

  public static ModelModule_ProvideTaskListModelFactory create(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<TaskNetworkDataSource> taskDataSourceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TaskCreateModel> taskCreateModelProvider) {
    return new ModelModule_ProvideTaskListModelFactory(module, workspaceManagerProvider, taskDataSourceProvider, analyticsManagerProvider, taskCreateModelProvider);
  }

  public static TaskListModel provideTaskListModel(ModelModule module,
      WorkspaceManager workspaceManager, TaskNetworkDataSource taskDataSource,
      AnalyticsManager analyticsManager, TaskCreateModel taskCreateModel) {
    // Throws a NullPointerException if the module returns null instead of a TaskListModel.
    return Preconditions.checkNotNullFromProvides(
        module.provideTaskListModel(workspaceManager, taskDataSource, analyticsManager, taskCreateModel));
  }
}
