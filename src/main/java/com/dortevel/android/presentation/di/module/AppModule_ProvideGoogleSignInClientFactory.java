/*
 * Supplies a GoogleSignInClient to Dagger by wrapping an AppModule; get forwards to the static
 * provideGoogleSignInClient, which in turn calls the module's own provider method.
 */
package com.dortevel.android.presentation.di.module;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGoogleSignInClientFactory
    implements Factory<GoogleSignInClient> {
  private final AppModule module;

  public AppModule_ProvideGoogleSignInClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GoogleSignInClient get() {
    return provideGoogleSignInClient(module);
  }

  public static AppModule_ProvideGoogleSignInClientFactory create(AppModule module) {
    return new AppModule_ProvideGoogleSignInClientFactory(module);
  }

  /**
   * The module method runs again on each call, and a null client from it throws
   * NullPointerException instead of reaching the requester.
   */
  public static GoogleSignInClient provideGoogleSignInClient(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInClient());
  }
}
