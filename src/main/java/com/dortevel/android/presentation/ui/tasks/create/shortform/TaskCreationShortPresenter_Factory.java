/*
 * Produces TaskCreationShortPresenter instances for Dagger. The static create only wraps the two
 * providers and does not resolve them. get pulls a TaskCreationShortModel and an
 * AssetRelationModel from those providers and passes them to newInstance, which calls the
 * presenter's constructor.
 */
package com.dortevel.android.presentation.ui.tasks.create.shortform;

import com.dortevel.android.domain.models.assets.AssetRelationModel;
import com.dortevel.android.domain.models.tasks.TaskCreationShortModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskCreationShortPresenter_Factory implements Factory<TaskCreationShortPresenter> {
  private final Provider<TaskCreationShortModel> taskCreateShortModelProvider;

  private final Provider<AssetRelationModel> assetRelationModelProvider;

  public TaskCreationShortPresenter_Factory(Provider<TaskCreationShortModel> taskCreateShortModelProvider,
      Provider<AssetRelationModel> assetRelationModelProvider) {
    this.taskCreateShortModelProvider = taskCreateShortModelProvider;
    this.assetRelationModelProvider = assetRelationModelProvider;
  }

  @Override
  public TaskCreationShortPresenter get() {
    // Each call queries both providers again, model first and asset model second, and builds a new
    // presenter from what they return.
    return newInstance(taskCreateShortModelProvider.get(), assetRelationModelProvider.get());
  }

  public static TaskCreationShortPresenter_Factory create(
      Provider<TaskCreationShortModel> taskCreateShortModelProvider,
      Provider<AssetRelationModel> assetRelationModelProvider) {
    return new TaskCreationShortPresenter_Factory(taskCreateShortModelProvider, assetRelationModelProvider);
  }

  public static TaskCreationShortPresenter newInstance(TaskCreationShortModel taskCreateShortModel,
      AssetRelationModel assetRelationModel) {
    return new TaskCreationShortPresenter(taskCreateShortModel, assetRelationModel);
  }
}
