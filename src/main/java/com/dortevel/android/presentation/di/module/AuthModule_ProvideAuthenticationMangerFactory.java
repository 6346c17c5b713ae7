/*
 * Assembles an AuthenticationManger for Dagger from an AuthModule and six dependency providers:
 * workspace manager, API client, authentication workflow factory, analytics manager, preferences
 * and workspaces model. The get method resolves all six providers and hands the values, together
 * with the module, to the static provideAuthenticationManger. That method forwards them to the
 * module method and rejects a null result. The constructor and create only store the providers, so
 * nothing is resolved until get runs.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.analytics.AnalyticsManager;
import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.data.preferences.Preferences;
import com.dortevel.android.domain.manager.authentication.AuthenticationManger;
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowFactory;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.workspace.WorkspacesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthenticationMangerFactory
    implements Factory<AuthenticationManger> {
  private final AuthModule module;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AuthenticationWorkflowFactory> authenticationWorkflowFactoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<WorkspacesModel> workspacesModelProvider;

  /**
   * The providers are stored in the same order as the module method's parameters. All six types
   * differ, so passing them in the wrong order fails to compile rather than routing a value to the
   * wrong place.
   */
  public AuthModule_ProvideAuthenticationMangerFactory(
      AuthModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<AuthenticationWorkflowFactory> authenticationWorkflowFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<WorkspacesModel> workspacesModelProvider) {
    this.module = module;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.authenticationWorkflowFactoryProvider = authenticationWorkflowFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.workspacesModelProvider = workspacesModelProvider;
  }

  @Override
  public AuthenticationManger get() {
    // Providers are asked in parameter order, and if one throws, the later providers are not asked
    // and no manager is built. Every get calls all six providers and the module again, so repeated
    // calls return the same manager only if the module or the providers reuse instances.
    return provideAuthenticationManger(
        module,
        workspaceManagerProvider.get(),
        apiClientProvider.get(),
        authenticationWorkflowFactoryProvider.get(),
        analyticsManagerProvider.get(),
        preferencesProvider.get(),
        workspacesModelProvider.get());
  }

  public static AuthModule_ProvideAuthenticationMangerFactory create(
      AuthModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<AuthenticationWorkflowFactory> authenticationWorkflowFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<WorkspacesModel> workspacesModelProvider) {
    return new AuthModule_ProvideAuthenticationMangerFactory(
        module,
        workspaceManagerProvider,
        apiClientProvider,
        authenticationWorkflowFactoryProvider,
        analyticsManagerProvider,
        preferencesProvider,
        workspacesModelProvider);
  }

  /**
   * Usable without providers when the caller already holds all six values. It throws
   * NullPointerException if the module returns null.
   */
  public static AuthenticationManger provideAuthenticationManger(
      AuthModule instance,
      WorkspaceManager workspaceManager,
      ApiClient apiClient,
      AuthenticationWorkflowFactory authenticationWorkflowFactory,
      AnalyticsManager analyticsManager,
      Preferences preferences,
      WorkspacesModel workspacesModel) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAuthenticationManger(
            workspaceManager,
            apiClient,
            authenticationWorkflowFactory,
            analyticsManager,
            preferences,
            workspacesModel));
  }
}
