/*
 * Lets Dagger build AssetFilterPresenter objects. The constructor and create() only store the
 * AssetFilterManager provider. get() asks that provider for a manager and hands it to newInstance,
 * which calls the presenter constructor, so no manager is requested before get().
 */
package com.dortevel.android.presentation.ui.assets.list.filter;

import com.dortevel.android.domain.manager.filters.assets.AssetFilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetFilterPresenter_Factory implements Factory<AssetFilterPresenter> {
  private final Provider<AssetFilterManager> managerProvider;

  public AssetFilterPresenter_Factory(Provider<AssetFilterManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AssetFilterPresenter get() {
    return newInstance(managerProvider.get());
  }

  public static AssetFilterPresenter_Factory create(
      Provider<AssetFilterManager> managerProvider) {
    return new AssetFilterPresenter_Factory(managerProvider);
  }

  /**
   * Builds a presenter directly from an existing manager, with no provider involved.
   */
  public static AssetFilterPresenter newInstance(AssetFilterManager manager) {
    return new AssetFilterPresenter(manager);
  }
}
