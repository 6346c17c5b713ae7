/*
 * Lets Dagger build AssetListPresenter objects from three providers: an asset list model, a
 * calendar assets model and an asset filter manager. The constructor and create() only store the
 * providers, so nothing is requested until get() runs. get() then asks every provider for a value
 * and passes the three to newInstance, which calls the presenter constructor. Whether those values
 * are shared between presenters depends on the providers, not on this class.
 */
package com.dortevel.android.presentation.ui.assets.list;

import com.dortevel.android.domain.manager.filters.assets.AssetFilterManager;
import com.dortevel.android.domain.models.assets.AssetListModel;
import com.dortevel.android.domain.models.calendar.CalendarAssetsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetListPresenter_Factory implements Factory<AssetListPresenter> {
  private final Provider<AssetListModel> assetListModelProvider;

  private final Provider<CalendarAssetsModel> calendarModelProvider;

  private final Provider<AssetFilterManager> filterManagerProvider;

  public AssetListPresenter_Factory(Provider<AssetListModel> assetListModelProvider,
      Provider<CalendarAssetsModel> calendarModelProvider,
      Provider<AssetFilterManager> filterManagerProvider) {
    this.assetListModelProvider = assetListModelProvider;
    this.calendarModelProvider = calendarModelProvider;
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public AssetListPresenter get() {
    // Arguments are evaluated left to right: list model, then calendar model, then filter manager.
    // If one provider throws, the later ones are not asked and no presenter is built.
    return newInstance(assetListModelProvider.get(), calendarModelProvider.get(), filterManagerProvider.get());
  }

  public static AssetListPresenter_Factory create(Provider<AssetListModel> assetListModelProvider,
      Provider<CalendarAssetsModel> calendarModelProvider,
      Provider<AssetFilterManager> filterManagerProvider) {
    return new AssetListPresenter_Factory(assetListModelProvider, calendarModelProvider, filterManagerProvider);
  }

  /**
   * Builds a presenter from ready-made objects, bypassing the providers.
   */
  public static AssetListPresenter newInstance(AssetListModel assetListModel,
      CalendarAssetsModel calendarModel, AssetFilterManager filterManager) {
    return new AssetListPresenter(assetListModel, calendarModel, filterManager);
  }
}
