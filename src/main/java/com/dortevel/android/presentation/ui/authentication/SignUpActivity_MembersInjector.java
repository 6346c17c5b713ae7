/*
 * A Dagger MembersInjector for SignUpActivity: it keeps a Provider of GoogleSignInClient, and each
 * injectMembers call takes a client from it and writes it straight into the activity's
 * googleSignInClient field.
 */
package com.dortevel.android.presentation.ui.authentication;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  public SignUpActivity_MembersInjector(Provider<GoogleSignInClient> googleSignInClientProvider) {
    this.googleSignInClientProvider = googleSignInClientProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    return new SignUpActivity_MembersInjector(googleSignInClientProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // Calls get() once per injected activity; whether that returns a shared instance depends on
    // how the client is bound.
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
  }

  public static void injectGoogleSignInClient(SignUpActivity instance,
      GoogleSignInClient googleSignInClient) {
    // Direct field assignment, so the activity field must not be private.
    instance.googleSignInClient = googleSignInClient;
  }
}
