/*
 * Assigns the authentication manager field of a SignUpPresenter that already exists, using a
 * stored Provider; unlike the login and profile presenters, this one is filled after construction
 * rather than through its constructor.
 */
package com.dortevel.android.presentation.presenter.authentication;

import com.dortevel.android.domain.manager.authentication.AuthenticationManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpPresenter_MembersInjector implements MembersInjector<SignUpPresenter> {
  private final Provider<AuthenticationManger> authenticationManagerProvider;

  public SignUpPresenter_MembersInjector(
      Provider<AuthenticationManger> authenticationManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  public static MembersInjector<SignUpPresenter> create(
      Provider<AuthenticationManger> authenticationManagerProvider) {
    return new SignUpPresenter_MembersInjector(authenticationManagerProvider);
  }

  @Override
  public void injectMembers(SignUpPresenter instance) {
    // The Provider is read on each call, so injecting the same presenter twice replaces the field
    // with whatever the second get() returns.
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
  }

  public static void injectAuthenticationManager(SignUpPresenter instance,
      AuthenticationManger authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }
}
