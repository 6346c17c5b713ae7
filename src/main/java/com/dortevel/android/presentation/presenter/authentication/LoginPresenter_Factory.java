/*
 * Creates LoginPresenter objects by passing an authentication manager and a workspaces model to
 * the constructor, both read from Providers stored at construction. get() goes through
 * newInstance, which can also be called directly with ready values.
 */
package com.dortevel.android.presentation.presenter.authentication;

import com.dortevel.android.domain.manager.authentication.AuthenticationManger;
import com.dortevel.android.domain.models.workspace.WorkspacesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<AuthenticationManger> authenticationMangerProvider;

  private final Provider<WorkspacesModel> workspacesModelProvider;

  public LoginPresenter_Factory(Provider<AuthenticationManger> authenticationMangerProvider,
      Provider<WorkspacesModel> workspacesModelProvider) {
    this.authenticationMangerProvider = authenticationMangerProvider;
    this.workspacesModelProvider = workspacesModelProvider;
  }

  @Override
  public LoginPresenter get() {
    // Both Providers are queried on every call, the manager first, so each new presenter gets
    // whatever each Provider hands out at that moment.
    return newInstance(authenticationMangerProvider.get(), workspacesModelProvider.get());
  }

  /**
   * Returns a new factory object on every call.
   */
  public static LoginPresenter_Factory create(
      Provider<AuthenticationManger> authenticationMangerProvider,
      Provider<WorkspacesModel> workspacesModelProvider) {
    return new LoginPresenter_Factory(authenticationMangerProvider, workspacesModelProvider);
  }

  public static LoginPresenter newInstance(AuthenticationManger authenticationManger,
      WorkspacesModel workspacesModel) {
    return new LoginPresenter(authenticationManger, workspacesModel);
  }
}
