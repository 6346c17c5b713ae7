/*
 * Creates AuthenticationWorkflowFactoryImpl objects, which need no dependencies, so every get
 * builds a new instance with the no-argument constructor.
 */
package com.dortevel.android.domain.manager.authentication.flow;

import dagger.internal.Factory;

public final class AuthenticationWorkflowFactoryImpl_Factory implements Factory<AuthenticationWorkflowFactoryImpl> {
  @Override
  public AuthenticationWorkflowFactoryImpl get() {
    return newInstance();
  }

  /**
   * Returns one shared factory held in a nested class. That instance is made once, on first use,
   * under the JVM's class-initialization guarantee.
   */
  public static AuthenticationWorkflowFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationWorkflowFactoryImpl newInstance() {
    return new AuthenticationWorkflowFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final AuthenticationWorkflowFactoryImpl_Factory INSTANCE = new AuthenticationWorkflowFactoryImpl_Factory();
  }
}
