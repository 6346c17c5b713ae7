/*
 * Produces EditRequisitesPresenter objects that need a CountryModel. The factory keeps a Provider
 * and, on each get(), fetches one CountryModel and passes it to newInstance(), which calls the
 * presenter constructor.
 */
package com.dortevel.android.presentation.presenter.profile;

import com.dortevel.android.domain.models.country.CountryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditRequisitesPresenter_Factory implements Factory<EditRequisitesPresenter> {
  private final Provider<CountryModel> countryModelProvider;

  public EditRequisitesPresenter_Factory(Provider<CountryModel> countryModelProvider) {
    this.countryModelProvider = countryModelProvider;
  }

  @Override
  public EditRequisitesPresenter get() {
    // The provider is queried once per call, so two get() calls yield two distinct presenters.
    return newInstance(countryModelProvider.get());
  }

  public static EditRequisitesPresenter_Factory create(
      Provider<CountryModel> countryModelProvider) {
    return new EditRequisitesPresenter_Factory(countryModelProvider);
  }

  public static EditRequisitesPresenter newInstance(CountryModel countryModel) {
    return new EditRequisitesPresenter(countryModel);
  }
}
