/*
 * Lets Dagger build AssetManagerListPresenter objects. The constructor and create() only keep the
 * AssetManagerModel provider. Each get() asks that provider for a model and passes it to
 * newInstance, which calls the presenter constructor. Whether two presenters share one model
 * depends on the provider.
 */
package com.dortevel.android.presentation.ui.assets.list.managers;

import com.dortevel.android.domain.models.assets.AssetManagerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetManagerListPresenter_Factory implements Factory<AssetManagerListPresenter> {
  private final Provider<AssetManagerModel> assetManagerModelProvider;

  public AssetManagerListPresenter_Factory(
      Provider<AssetManagerModel> assetManagerModelProvider) {
    this.assetManagerModelProvider = assetManagerModelProvider;
  }

  @Override
  public AssetManagerListPresenter get() {
    return newInstance(assetManagerModelProvider.get());
  }

  public static AssetManagerListPresenter_Factory create(
      Provider<AssetManagerModel> assetManagerModelProvider) {
    return new AssetManagerListPresenter_Factory(assetManagerModelProvider);
  }

  /**
   * Builds a presenter from an already available model, without any provider.
   */
  public static AssetManagerListPresenter newInstance(AssetManagerModel assetManagerModel) {
    return new AssetManagerListPresenter(assetManagerModel);
  }
}
