/*
 * Writes the held Provider of MarketplacePresenter into the fragment's presenterProvider field.
 * The static injectPresenterProvider does the write, so code that skips injectMembers can set
 * another provider with it.
 */
package com.dortevel.android.presentation.ui.marketplace;

import com.dortevel.android.presentation.presenter.marketplace.MarketplacePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives the fragment the presenter Provider itself rather than a presenter, so the fragment
 * decides when a presenter is obtained.
 */
public final class MarketplaceFragment_MembersInjector implements MembersInjector<MarketplaceFragment> {
  private final Provider<MarketplacePresenter> presenterProvider;

  public MarketplaceFragment_MembersInjector(Provider<MarketplacePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MarketplaceFragment> create(Provider<MarketplacePresenter> presenterProvider) {
    return new MarketplaceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MarketplaceFragment instance) {
    // Runs the same write as the static method, using the provider given at construction; calling
    // it twice just sets the field again.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(MarketplaceFragment instance, Provider<MarketplacePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
