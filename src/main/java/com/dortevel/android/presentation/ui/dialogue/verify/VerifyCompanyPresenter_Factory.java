/*
 * Implements Dagger's Factory for VerifyCompanyPresenter. Each get call takes a CountryModel from
 * the stored provider and passes it to newInstance, so every call returns a new presenter.
 * newInstance also builds a presenter straight from a model the caller already holds.
 */
package com.dortevel.android.presentation.ui.dialogue.verify;

import com.dortevel.android.domain.models.country.CountryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCompanyPresenter_Factory implements Factory<VerifyCompanyPresenter> {
  private final Provider<CountryModel> countryModelProvider;

  public VerifyCompanyPresenter_Factory(Provider<CountryModel> countryModelProvider) {
    this.countryModelProvider = countryModelProvider;
  }

  @Override
  public VerifyCompanyPresenter get() {
    // The model is taken from the provider on each call rather than kept in a field.
    return newInstance(countryModelProvider.get());
  }

  public static VerifyCompanyPresenter_Factory create(
      Provider<CountryModel> countryModelProvider) {
    return new VerifyCompanyPresenter_Factory(countryModelProvider);
  }

  public static VerifyCompanyPresenter newInstance(CountryModel countryModel) {
    return new VerifyCompanyPresenter(countryModel);
  }
}
