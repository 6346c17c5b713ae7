/*
 * Supplies CreateWorkspacePresenter instances to Dagger. Each get() call pulls one
 * AuthenticationManger and one CountryModel from their providers and passes them to newInstance,
 * which runs the presenter's constructor, so every call yields a new presenter. Whether the two
 * dependencies are shared between presenters depends on how their providers are bound. create
 * wraps the two providers into a factory, while newInstance can be called directly when both
 * dependencies are already at hand.
 */
package com.dortevel.android.presentation.ui.authentication.workspace;

import com.dortevel.android.domain.manager.authentication.AuthenticationManger;
import com.dortevel.android.domain.models.country.CountryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWorkspacePresenter_Factory implements Factory<CreateWorkspacePresenter> {
  private final Provider<AuthenticationManger> authenticationMangerProvider;

  private final Provider<CountryModel> countryModelProvider;

  public CreateWorkspacePresenter_Factory(
      Provider<AuthenticationManger> authenticationMangerProvider,
      Provider<CountryModel> countryModelProvider) {
    this.authenticationMangerProvider = authenticationMangerProvider;
    this.countryModelProvider = countryModelProvider;
  }

  @Override
  public CreateWorkspacePresenter get() {
    // The providers are queried in argument order, authentication manager first and country model
    // second.
    return newInstance(authenticationMangerProvider.get(), countryModelProvider.get());
  }

  public static CreateWorkspacePresenter_Factory create(
      Provider<AuthenticationManger> authenticationMangerProvider,
      Provider<CountryModel> countryModelProvider) {
    return new CreateWorkspacePresenter_Factory(authenticationMangerProvider, countryModelProvider);
  }

  public static CreateWorkspacePresenter newInstance(AuthenticationManger authenticationManger,
      CountryModel countryModel) {
    // A plain constructor call that keeps the order of the arguments received.
    return new CreateWorkspacePresenter(authenticationManger, countryModel);
  }
}
