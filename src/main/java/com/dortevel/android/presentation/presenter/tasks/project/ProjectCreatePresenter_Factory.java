/*
 * Builds ProjectCreatePresenter objects for dependency injection: each get call pulls one
 * AssetRelationModel from the stored provider and hands it to the presenter's constructor through
 * newInstance.
 */
package com.dortevel.android.presentation.presenter.tasks.project;

import com.dortevel.android.domain.models.assets.AssetRelationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectCreatePresenter_Factory implements Factory<ProjectCreatePresenter> {
  /**
   * Queried anew on every get call, so whether presenters share one model depends on how this
   * provider is bound.
   */
  private final Provider<AssetRelationModel> assetRelationModelProvider;

  public ProjectCreatePresenter_Factory(Provider<AssetRelationModel> assetRelationModelProvider) {
    this.assetRelationModelProvider = assetRelationModelProvider;
  }

  @Override
  public ProjectCreatePresenter get() {
    return newInstance(assetRelationModelProvider.get());
  }

  public static ProjectCreatePresenter_Factory create(
      Provider<AssetRelationModel> assetRelationModelProvider) {
    return new ProjectCreatePresenter_Factory(assetRelationModelProvider);
  }

  public static ProjectCreatePresenter newInstance(AssetRelationModel assetRelationModel) {
    return new ProjectCreatePresenter(assetRelationModel);
  }
}
