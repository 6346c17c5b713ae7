/*
 * Dagger module for the authentication objects. The registration manager and the authentication
 * manager are singletons per component. The workflow factory is unscoped, so each injection gets a
 * new AuthenticationWorkflowFactoryImpl. The authentication manager is assembled from the API
 * client, the workspace manager, the analytics manager, that factory, the workspaces model and
 * preferences, each supplied by other bindings in the graph.
 */
package com.dortevel.android.presentation.di.module

import com.dortevel.android.analytics.AnalyticsManager
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.preferences.Preferences
import com.dortevel.android.domain.manager.authentication.AuthenticationManger
import com.dortevel.android.domain.manager.authentication.AuthenticationMangerImpl
import com.dortevel.android.domain.manager.authentication.RegistrationManager
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowFactory
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowFactoryImpl
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.workspace.WorkspacesModel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AuthModule {

    @Provides
    @Singleton
    fun provideRegistrationManager(): RegistrationManager = RegistrationManager()

    @Provides
    fun provideAuthenticationWorkflowFactory(): AuthenticationWorkflowFactory = AuthenticationWorkflowFactoryImpl()

    @Provides
    @Singleton
    fun provideAuthenticationManger(
        workspaceManager: WorkspaceManager,
        apiClient: ApiClient,
        authenticationWorkflowFactory: AuthenticationWorkflowFactory,
        analyticsManager: AnalyticsManager,
        preferences: Preferences,
        workspacesModel: WorkspacesModel
    ): AuthenticationManger = AuthenticationMangerImpl(
        apiClient,
        workspaceManager,
        analyticsManager,
        authenticationWorkflowFactory,
        workspacesModel,
        preferences
    )
}
