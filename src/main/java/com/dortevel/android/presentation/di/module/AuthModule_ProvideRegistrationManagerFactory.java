/*
 * Wraps an AuthModule so Dagger can obtain a RegistrationManager; create and get only pass the
 * module along to the static provider method.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.authentication.RegistrationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModule_ProvideRegistrationManagerFactory
    implements Factory<RegistrationManager> {
  private final AuthModule module;

  public AuthModule_ProvideRegistrationManagerFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public RegistrationManager get() {
    return provideRegistrationManager(module);
  }

  public static AuthModule_ProvideRegistrationManagerFactory create(AuthModule module) {
    return new AuthModule_ProvideRegistrationManagerFactory(module);
  }

  /**
   * Calls the module's provideRegistrationManager on each use and throws NullPointerException if
   * it returns null.
   */
  public static RegistrationManager provideRegistrationManager(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationManager());
  }
}
