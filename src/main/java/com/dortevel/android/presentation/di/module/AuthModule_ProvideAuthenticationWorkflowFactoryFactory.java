/*
 * Supplies the AuthenticationWorkflowFactory that AuthModule creates. It needs no other
 * dependencies, so the factory holds only the module, and get delegates straight to the static
 * provideAuthenticationWorkflowFactory.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModule_ProvideAuthenticationWorkflowFactoryFactory
    implements Factory<AuthenticationWorkflowFactory> {
  private final AuthModule module;

  public AuthModule_ProvideAuthenticationWorkflowFactoryFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationWorkflowFactory get() {
    return provideAuthenticationWorkflowFactory(module);
  }

  public static AuthModule_ProvideAuthenticationWorkflowFactoryFactory create(AuthModule module) {
    return new AuthModule_ProvideAuthenticationWorkflowFactoryFactory(module);
  }

  /**
   * A null from the module method throws NullPointerException. No instance is kept here, so each
   * call asks the module again.
   */
  public static AuthenticationWorkflowFactory provideAuthenticationWorkflowFactory(
      AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationWorkflowFactory());
  }
}
