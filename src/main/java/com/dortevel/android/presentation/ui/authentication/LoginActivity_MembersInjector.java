/*
 * Fills the two injected fields of an existing LoginActivity when Dagger calls injectMembers on
 * it. The presenter field receives its Provider as is, while the Google sign-in client field
 * receives one object taken from its Provider at injection time, after the presenter field is set.
 */
package com.dortevel.android.presentation.ui.authentication;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.dortevel.android.presentation.presenter.authentication.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  /**
   * Unlike the presenter provider, this one is resolved during injection rather than handed to the
   * activity.
   */
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    this.presenterProvider = presenterProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, googleSignInClientProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenterProvider(instance, presenterProvider);
    // get() runs once per injectMembers call, so the activity holds the client the provider
    // returned at that moment.
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
  }

  public static void injectPresenterProvider(LoginActivity instance,
      Provider<LoginPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectGoogleSignInClient(LoginActivity instance,
      GoogleSignInClient googleSignInClient) {
    // Both static inject methods can also be called on their own to set a single field.
    instance.googleSignInClient = googleSignInClient;
  }
}
