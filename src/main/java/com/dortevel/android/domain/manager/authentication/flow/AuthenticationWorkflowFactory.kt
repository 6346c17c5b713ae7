/*
 * Builds the authentication workflow for given registration data, delivered as a flow.
 */
package com.dortevel.android.domain.manager.authentication.flow

import kotlinx.coroutines.flow.Flow

interface AuthenticationWorkflowFactory {

    suspend fun create(
        data: AuthenticationWorkflowData
    ): Flow<AuthenticationWorkflow>
}
