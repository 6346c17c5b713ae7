/*
 * Sets the authentication manager field on a ConfirmationEmailPresenter that already exists,
 * taking a fresh value from the stored Provider each time injectMembers runs. The static
 * injectAuthenticationManger lets a caller assign that field directly, without a Provider.
 */
package com.dortevel.android.presentation.presenter;

import com.dortevel.android.domain.manager.authentication.AuthenticationManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationEmailPresenter_MembersInjector implements MembersInjector<ConfirmationEmailPresenter> {
  private final Provider<AuthenticationManger> authenticationMangerProvider;

  public ConfirmationEmailPresenter_MembersInjector(
      Provider<AuthenticationManger> authenticationMangerProvider) {
    this.authenticationMangerProvider = authenticationMangerProvider;
  }

  public static MembersInjector<ConfirmationEmailPresenter> create(
      Provider<AuthenticationManger> authenticationMangerProvider) {
    return new ConfirmationEmailPresenter_MembersInjector(authenticationMangerProvider);
  }

  @Override
  public void injectMembers(ConfirmationEmailPresenter instance) {
    // get() is called on every injection, so whether presenters share one manager depends on how
    // the Provider itself is scoped.
    injectAuthenticationManger(instance, authenticationMangerProvider.get());
  }

  public static void injectAuthenticationManger(ConfirmationEmailPresenter instance,
      AuthenticationManger authenticationManger) {
    instance.authenticationManger = authenticationManger;
  }
}
