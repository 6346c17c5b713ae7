/*
 * Builds AssetAccessPresenter objects for Dagger from an AssetDetailModel. Each get() reads the
 * held Provider and hands the result to the presenter's constructor. create() wraps a given
 * provider in a new factory, while newInstance() builds a presenter from a model the caller
 * already has.
 */
package com.dortevel.android.presentation.ui.assets.access;

import com.dortevel.android.domain.models.assets.AssetDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetAccessPresenter_Factory implements Factory<AssetAccessPresenter> {
  private final Provider<AssetDetailModel> assetDetailModelProvider;

  public AssetAccessPresenter_Factory(Provider<AssetDetailModel> assetDetailModelProvider) {
    this.assetDetailModelProvider = assetDetailModelProvider;
  }

  @Override
  public AssetAccessPresenter get() {
    return newInstance(assetDetailModelProvider.get());
  }

  public static AssetAccessPresenter_Factory create(
      Provider<AssetDetailModel> assetDetailModelProvider) {
    return new AssetAccessPresenter_Factory(assetDetailModelProvider);
  }

  public static AssetAccessPresenter newInstance(AssetDetailModel assetDetailModel) {
    return new AssetAccessPresenter(assetDetailModel);
  }
}
