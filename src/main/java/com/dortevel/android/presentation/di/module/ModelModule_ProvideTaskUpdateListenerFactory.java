/*
 * Supplies TaskUpdateListener instances built by ModelModule.provideTaskUpdateListener from a
 * WorkspaceManager and a TaskNetworkDataSource. The constructor and create() only store the
 * providers. get() resolves both, workspace manager first, and passes them to the static helper,
 * so the null check applies on both paths. Each get() calls the module again.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.tasks.TaskUpdateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideTaskUpdateListenerFactory implements Factory<TaskUpdateListener> {
  private final ModelModule module;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<TaskNetworkDataSource> taskDataSourceProvider;

  public ModelModule_ProvideTaskUpdateListenerFactory(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<TaskNetworkDataSource> taskDataSourceProvider) {
    this.module = module;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.taskDataSourceProvider = taskDataSourceProvider;
  }

  @Override
  public TaskUpdateListener get() {
    // Left-to-right argument evaluation means the workspace manager is obtained before the data
    // source.
    return provideTaskUpdateListener(module, workspaceManagerProvider.get(), taskDataSourceProvider.get());
  }

  public static ModelModule_ProvideTaskUpdateListenerFactory create(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<TaskNetworkDataSource> taskDataSourceProvider) {
    return new ModelModule_ProvideTaskUpdateListenerFactory(module, workspaceManagerProvider, taskDataSourceProvider);
  }

  public static TaskUpdateListener provideTaskUpdateListener(ModelModule module,
      WorkspaceManager workspaceManager, TaskNetworkDataSource taskDataSource) {
    // A null from the module ends in a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(
        module.provideTaskUpdateListener(workspaceManager, taskDataSource));
  }
}
