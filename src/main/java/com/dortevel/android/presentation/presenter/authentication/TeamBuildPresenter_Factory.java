/*
 * Produces TeamBuildPresenter objects by constructor injection, with one authentication manager
 * drawn from a Provider.
 */
package com.dortevel.android.presentation.presenter.authentication;

import com.dortevel.android.domain.manager.authentication.AuthenticationManger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamBuildPresenter_Factory implements Factory<TeamBuildPresenter> {
  private final Provider<AuthenticationManger> authenticationMangerProvider;

  public TeamBuildPresenter_Factory(Provider<AuthenticationManger> authenticationMangerProvider) {
    this.authenticationMangerProvider = authenticationMangerProvider;
  }

  @Override
  public TeamBuildPresenter get() {
    // Builds a new presenter on each get(); the manager it holds is whatever the Provider returns
    // for that call.
    return newInstance(authenticationMangerProvider.get());
  }

  public static TeamBuildPresenter_Factory create(
      Provider<AuthenticationManger> authenticationMangerProvider) {
    return new TeamBuildPresenter_Factory(authenticationMangerProvider);
  }

  /**
   * Lets callers build the presenter from a manager they already hold, with no Provider involved.
   */
  public static TeamBuildPresenter newInstance(AuthenticationManger authenticationManger) {
    return new TeamBuildPresenter(authenticationManger);
  }
}
