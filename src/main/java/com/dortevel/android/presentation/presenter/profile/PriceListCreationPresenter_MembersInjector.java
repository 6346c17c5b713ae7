/*
 * Fills the manager field of an already constructed PriceListCreationPresenter with a
 * PriceListManager taken from a Provider. injectMembers() fetches one value per call and hands it
 * to injectManager(), which assigns the field directly. The presenter must therefore exist before
 * injection runs, and its manager field has to be visible from this package.
 */
package com.dortevel.android.presentation.presenter.profile;

import com.dortevel.android.domain.manager.profile.PriceListManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceListCreationPresenter_MembersInjector
    implements MembersInjector<PriceListCreationPresenter> {
  private final Provider<PriceListManager> managerProvider;

  public PriceListCreationPresenter_MembersInjector(Provider<PriceListManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<PriceListCreationPresenter> create(
      Provider<PriceListManager> managerProvider) {
    return new PriceListCreationPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(PriceListCreationPresenter instance) {
    injectManager(instance, managerProvider.get());
  }

  /**
   * Static so a caller holding a manager can set it without a Provider; a null instance throws
   * NullPointerException, while a null manager is stored as given.
   */
  public static void injectManager(PriceListCreationPresenter instance, PriceListManager manager) {
    instance.manager = manager;
  }
}
