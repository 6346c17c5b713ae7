/*
 * Sets the manager field of an already constructed MarketplaceFilterPresenter to a
 * MarketPlaceFilterManager taken from a provider. injectMembers gets the value, and the static
 * injectManager only assigns it.
 */
package com.dortevel.android.presentation.presenter.marketplace;

import com.dortevel.android.domain.manager.filters.marketplace.MarketPlaceFilterManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketplaceFilterPresenter_MembersInjector implements MembersInjector<MarketplaceFilterPresenter> {
  private final Provider<MarketPlaceFilterManager> managerProvider;

  public MarketplaceFilterPresenter_MembersInjector(
      Provider<MarketPlaceFilterManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<MarketplaceFilterPresenter> create(
      Provider<MarketPlaceFilterManager> managerProvider) {
    return new MarketplaceFilterPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(MarketplaceFilterPresenter instance) {
    // Until this runs, the presenter's manager field keeps its default value, so it must run
    // before anything reads that field.
    injectManager(instance, managerProvider.get());
  }

  /**
   * Can be called directly with any manager, bypassing the provider.
   */
  public static void injectManager(MarketplaceFilterPresenter instance,
      MarketPlaceFilterManager manager) {
    instance.manager = manager;
  }
}
