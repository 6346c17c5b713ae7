/*
 * Injects two fields into a CompanyAdditionPresenter that already exists: the authentication
 * manager and the country model, each fetched from its own Provider whenever injectMembers runs.
 * The static setters write the fields directly and can be used alone to supply values without
 * Providers.
 */
package com.dortevel.android.presentation.presenter.authentication;

import com.dortevel.android.domain.manager.authentication.AuthenticationManger;
import com.dortevel.android.domain.models.country.CountryModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyAdditionPresenter_MembersInjector implements MembersInjector<CompanyAdditionPresenter> {
  private final Provider<AuthenticationManger> authenticationMangerProvider;

  private final Provider<CountryModel> countryModelProvider;

  public CompanyAdditionPresenter_MembersInjector(
      Provider<AuthenticationManger> authenticationMangerProvider,
      Provider<CountryModel> countryModelProvider) {
    this.authenticationMangerProvider = authenticationMangerProvider;
    this.countryModelProvider = countryModelProvider;
  }

  public static MembersInjector<CompanyAdditionPresenter> create(
      Provider<AuthenticationManger> authenticationMangerProvider,
      Provider<CountryModel> countryModelProvider) {
    return new CompanyAdditionPresenter_MembersInjector(authenticationMangerProvider, countryModelProvider);
  }

  @Override
  public void injectMembers(CompanyAdditionPresenter instance) {
    // The manager is assigned before the country model; if the first get() throws, countryModel
    // keeps its previous value.
    injectAuthenticationManger(instance, authenticationMangerProvider.get());
    injectCountryModel(instance, countryModelProvider.get());
  }

  public static void injectAuthenticationManger(CompanyAdditionPresenter instance,
      AuthenticationManger authenticationManger) {
    instance.authenticationManger = authenticationManger;
  }

  /**
   * Plain assignment with no checks; the presenter holds whatever object is passed, including
   * null.
   */
  public static void injectCountryModel(CompanyAdditionPresenter instance,
      CountryModel countryModel) {
    instance.countryModel = countryModel;
  }
}
