/*
 * Builds AssetRelationPagePresenter instances for Dagger by fetching an AssetRelationModel from
 * its provider and passing it to the presenter's constructor.
 */
package com.dortevel.android.presentation.ui.assets.detail.relations.page;

import com.dortevel.android.domain.models.assets.AssetRelationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetRelationPagePresenter_Factory implements Factory<AssetRelationPagePresenter> {
  private final Provider<AssetRelationModel> assetRelationModelProvider;

  public AssetRelationPagePresenter_Factory(
      Provider<AssetRelationModel> assetRelationModelProvider) {
    this.assetRelationModelProvider = assetRelationModelProvider;
  }

  @Override
  public AssetRelationPagePresenter get() {
    // The model provider is queried on every get call. Whether that yields a shared model or a new
    // one depends on how the model is bound.
    return newInstance(assetRelationModelProvider.get());
  }

  public static AssetRelationPagePresenter_Factory create(
      Provider<AssetRelationModel> assetRelationModelProvider) {
    return new AssetRelationPagePresenter_Factory(assetRelationModelProvider);
  }

  public static AssetRelationPagePresenter newInstance(AssetRelationModel assetRelationModel) {
    return new AssetRelationPagePresenter(assetRelationModel);
  }
}
