/*
 * Supplies TaskCreationShortModel instances from two dependencies, a TaskNetworkDataSource and a
 * WorkspaceManager. get() resolves both providers at call time and passes them to
 * ModelModule.provideTaskCreationShortModel through the static helper. That helper can also be
 * called directly with objects already in hand. No instance is kept here.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.tasks.TaskCreationShortModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideTaskCreationShortModelFactory implements Factory<TaskCreationShortModel> {
  private final ModelModule module;

  private final Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  /**
   * Stores the providers without calling them, so neither dependency is obtained until get() runs.
   */
  public ModelModule_ProvideTaskCreationShortModelFactory(ModelModule module,
      Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.module = module;
    this.taskNetworkDataSourceProvider = taskNetworkDataSourceProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public TaskCreationShortModel get() {
    // Java evaluates arguments left to right, so the data source is obtained before the workspace
    // manager; if the first provider throws, the second is never called.
    return provideTaskCreationShortModel(module, taskNetworkDataSourceProvider.get(), workspaceManagerProvider.get());
  }

  public static ModelModule_ProvideTaskCreationShortModelFactory create(ModelModule module,
      Provider<TaskNetworkDataSource> taskNetworkDataSourceProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new ModelModule_ProvideTaskCreationShortModelFactory(module, taskNetworkDataSourceProvider, workspaceManagerProvider);
  }

  public static TaskCreationShortModel provideTaskCreationShortModel(ModelModule module,
      TaskNetworkDataSource taskNetworkDataSource, WorkspaceManager workspaceManager) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideTaskCreationShortModel(taskNetworkDataSource, workspaceManager));
  }
}
