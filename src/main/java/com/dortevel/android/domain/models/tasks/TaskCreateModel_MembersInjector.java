/*
 * Fills the dependency fields of a TaskCreateModel that already exists, instead of constructing
 * one. The injector stores six Providers; injectMembers takes one value from each and passes it to
 * a matching static inject method that assigns the field directly. Those fields must therefore be
 * reachable from this package, and the instance has all six set only after injectMembers returns.
 */
package com.dortevel.android.domain.models.tasks;

import com.dortevel.android.analytics.AnalyticsManager;
import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.assets.AssetRelationModel;
import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCreateModel_MembersInjector implements MembersInjector<TaskCreateModel> {
  /**
   * Supplies a TaskModel, which injectTaskRepository stores in the instance's taskRepository
   * field.
   */
  private final Provider<TaskModel> taskRepositoryProvider;

  private final Provider<TaskDetailsRepository> repositoryProvider;

  private final Provider<ApiClient> clientProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AssetRelationModel> assetRelationModelProvider;

  /**
   * Only stores the six Providers; none of them is queried until injectMembers runs.
   */
  public TaskCreateModel_MembersInjector(Provider<TaskModel> taskRepositoryProvider,
      Provider<TaskDetailsRepository> repositoryProvider, Provider<ApiClient> clientProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AssetRelationModel> assetRelationModelProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.assetRelationModelProvider = assetRelationModelProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector<TaskCreateModel> and not
   * on this class.
   */
  public static MembersInjector<TaskCreateModel> create(Provider<TaskModel> taskRepositoryProvider,
      Provider<TaskDetailsRepository> repositoryProvider, Provider<ApiClient> clientProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AssetRelationModel> assetRelationModelProvider) {
    return new TaskCreateModel_MembersInjector(taskRepositoryProvider, repositoryProvider, clientProvider, workspaceManagerProvider, analyticsManagerProvider, assetRelationModelProvider);
  }

  @Override
  public void injectMembers(TaskCreateModel instance) {
    // Fields are set in this fixed order and each Provider is asked once per call; if a Provider
    // throws partway, the fields after it keep their earlier values.
    injectTaskRepository(instance, taskRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectClient(instance, clientProvider.get());
    injectWorkspaceManager(instance, workspaceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAssetRelationModel(instance, assetRelationModelProvider.get());
  }

  /**
   * Each static inject method overwrites one field with no null check, so calling one on its own
   * sets just that field without needing a Provider.
   */
  public static void injectTaskRepository(TaskCreateModel instance, TaskModel taskRepository) {
    instance.taskRepository = taskRepository;
  }

  public static void injectRepository(TaskCreateModel instance, TaskDetailsRepository repository) {
    instance.repository = repository;
  }

  public static void injectClient(TaskCreateModel instance, ApiClient client) {
    instance.client = client;
  }

  public static void injectWorkspaceManager(TaskCreateModel instance,
      WorkspaceManager workspaceManager) {
    instance.workspaceManager = workspaceManager;
  }

  public static void injectAnalyticsManager(TaskCreateModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAssetRelationModel(TaskCreateModel instance,
      AssetRelationModel assetRelationModel) {
    instance.assetRelationModel = assetRelationModel;
  }
}
