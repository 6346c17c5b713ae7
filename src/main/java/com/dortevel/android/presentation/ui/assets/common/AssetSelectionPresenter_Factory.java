/*
 * Builds AssetSelectionPresenter objects for Dagger: the factory keeps a Provider of
 * AssetListModel and, on each get(), pulls a model from it and passes it to newInstance, which
 * calls the presenter constructor.
 */
package com.dortevel.android.presentation.ui.assets.common;

import com.dortevel.android.domain.models.assets.AssetListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetSelectionPresenter_Factory implements Factory<AssetSelectionPresenter> {
  private final Provider<AssetListModel> assetListModelProvider;

  public AssetSelectionPresenter_Factory(Provider<AssetListModel> assetListModelProvider) {
    this.assetListModelProvider = assetListModelProvider;
  }

  @Override
  public AssetSelectionPresenter get() {
    return newInstance(assetListModelProvider.get());
  }

  public static AssetSelectionPresenter_Factory create(
      Provider<AssetListModel> assetListModelProvider) {
    return new AssetSelectionPresenter_Factory(assetListModelProvider);
  }

  /**
   * Static so code that already holds an AssetListModel can build a presenter without going
   * through a Provider.
   */
  public static AssetSelectionPresenter newInstance(AssetListModel assetListModel) {
    return new AssetSelectionPresenter(assetListModel);
  }
}
