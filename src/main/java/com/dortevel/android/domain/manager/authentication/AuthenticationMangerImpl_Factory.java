/*
 * Builds AuthenticationMangerImpl objects through their constructor. It holds six javax.inject
 * Providers, and each call to get pulls one value from every provider and passes all six, in a
 * fixed order, to the AuthenticationMangerImpl constructor through newInstance. create is a static
 * way to wrap the providers, and newInstance lets a caller build the object from values it already
 * has, with no providers involved.
 */
package com.dortevel.android.domain.manager.authentication;

import com.dortevel.android.analytics.AnalyticsManager;
import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.data.preferences.Preferences;
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowFactory;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.workspace.WorkspacesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationMangerImpl_Factory implements Factory<AuthenticationMangerImpl> {
  /**
   * Providers are kept unresolved and nothing is fetched until get runs, so each get receives
   * whatever the provider returns at that moment, whether that is a shared object or a fresh one.
   */
  private final Provider<ApiClient> clientProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AuthenticationWorkflowFactory> workflowFactoryProvider;

  private final Provider<WorkspacesModel> workspacesModelProvider;

  private final Provider<Preferences> preferencesProvider;

  public AuthenticationMangerImpl_Factory(Provider<ApiClient> clientProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthenticationWorkflowFactory> workflowFactoryProvider,
      Provider<WorkspacesModel> workspacesModelProvider,
      Provider<Preferences> preferencesProvider) {
    this.clientProvider = clientProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.workflowFactoryProvider = workflowFactoryProvider;
    this.workspacesModelProvider = workspacesModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * No caching happens here: every call builds a new AuthenticationMangerImpl. Providers are asked
   * in argument order, client first and preferences last, so a provider that throws stops the
   * build before the constructor runs.
   */
  @Override
  public AuthenticationMangerImpl get() {
    return newInstance(clientProvider.get(), workspaceManagerProvider.get(), analyticsManagerProvider.get(), workflowFactoryProvider.get(), workspacesModelProvider.get(), preferencesProvider.get());
  }

  public static AuthenticationMangerImpl_Factory create(Provider<ApiClient> clientProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthenticationWorkflowFactory> workflowFactoryProvider,
      Provider<WorkspacesModel> workspacesModelProvider,
      Provider<Preferences> preferencesProvider) {
    return new AuthenticationMangerImpl_Factory(clientProvider, workspaceManagerProvider, analyticsManagerProvider, workflowFactoryProvider, workspacesModelProvider, preferencesProvider);
  }

  /**
   * The argument order must match the AuthenticationMangerImpl constructor. get goes through this
   * method, so both paths build the object the same way.
   */
  public static AuthenticationMangerImpl newInstance(ApiClient client,
      WorkspaceManager workspaceManager, AnalyticsManager analyticsManager,
      AuthenticationWorkflowFactory workflowFactory, WorkspacesModel workspacesModel,
      Preferences preferences) {
    return new AuthenticationMangerImpl(client, workspaceManager, analyticsManager, workflowFactory, workspacesModel, preferences);
  }
}
