/*
 * Builds CompleteProfilePresenter objects through their constructor, taking the authentication
 * manager from a Provider at each get() call.
 */
package com.dortevel.android.presentation.presenter.authentication;

import com.dortevel.android.domain.manager.authentication.AuthenticationManger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteProfilePresenter_Factory implements Factory<CompleteProfilePresenter> {
  private final Provider<AuthenticationManger> authenticationManagerProvider;

  public CompleteProfilePresenter_Factory(
      Provider<AuthenticationManger> authenticationManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public CompleteProfilePresenter get() {
    // Every get() makes a new presenter; nothing here caches it, so any reuse must come from an
    // outer scope.
    return newInstance(authenticationManagerProvider.get());
  }

  public static CompleteProfilePresenter_Factory create(
      Provider<AuthenticationManger> authenticationManagerProvider) {
    return new CompleteProfilePresenter_Factory(authenticationManagerProvider);
  }

  /**
   * Static path for building the presenter from a manager the caller already holds, bypassing the
   * Provider.
   */
  public static CompleteProfilePresenter newInstance(
      AuthenticationManger authenticationManager) {
    return new CompleteProfilePresenter(authenticationManager);
  }
}
