/*
 * Builds SplashPresenter instances from three providers: the deep link manager, the authentication
 * manager and the workspaces model. get calls get on each provider every time a presenter is
 * requested and passes the three values to newInstance, which calls the presenter constructor in
 * that fixed argument order. create is a static shorthand for the constructor.
 */
package com.dortevel.android.presentation.ui.splash;

import com.dortevel.android.data.manager.DeepLinkManager;
import com.dortevel.android.domain.manager.authentication.AuthenticationManger;
import com.dortevel.android.domain.models.workspace.WorkspacesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<AuthenticationManger> authenticationMangerProvider;

  private final Provider<WorkspacesModel> workspacesModelProvider;

  public SplashPresenter_Factory(Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<AuthenticationManger> authenticationMangerProvider,
      Provider<WorkspacesModel> workspacesModelProvider) {
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.authenticationMangerProvider = authenticationMangerProvider;
    this.workspacesModelProvider = workspacesModelProvider;
  }

  @Override
  public SplashPresenter get() {
    // The three provider calls run left to right within one expression, so the dependencies are
    // obtained in that order on every request.
    return newInstance(deepLinkManagerProvider.get(), authenticationMangerProvider.get(), workspacesModelProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<AuthenticationManger> authenticationMangerProvider,
      Provider<WorkspacesModel> workspacesModelProvider) {
    return new SplashPresenter_Factory(deepLinkManagerProvider, authenticationMangerProvider, workspacesModelProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a presenter without any providers.
   */
  public static SplashPresenter newInstance(DeepLinkManager deepLinkManager,
      AuthenticationManger authenticationManger, WorkspacesModel workspacesModel) {
    return new SplashPresenter(deepLinkManager, authenticationManger, workspacesModel);
  }
}
