/*
 * Declares a step-by-step registration flow. initWorkflow starts it from initial data, and each
 * step-finish method takes that step's input and returns a Flow of the resulting
 * AuthenticationWorkflow. The workspace step has three overloads, taking a WorkspaceRequest, a
 * workspace id to join, or a WorkspaceTitleRequest; the team step accepts null invitations.
 */
package com.dortevel.android.domain.manager.authentication

import com.dortevel.android.data.network.io.dto.auth.RegistrationCompletedRequest
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceRequest
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceTitleRequest
import com.dortevel.android.data.network.io.request.authentication.RegisterInvitations
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflow
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowData

import kotlinx.coroutines.flow.Flow

interface AuthenticationManger {
    suspend fun initWorkflow(data: AuthenticationWorkflowData): Flow<AuthenticationWorkflow>
    /**
     * Holds the current workflow, which callers can read and replace between steps.
     */
    var workflow: AuthenticationWorkflow?

    suspend fun companyStepFinish(request: WorkspaceRequest): Flow<AuthenticationWorkflow>
    suspend fun companyStepFinish(joinWorkspaceId: Int): Flow<AuthenticationWorkflow>
    suspend fun companyStepFinish(request: WorkspaceTitleRequest): Flow<AuthenticationWorkflow>

    suspend fun teamStepFinish(request: RegisterInvitations?): Flow<AuthenticationWorkflow>
    suspend fun profileStepFinish(request: RegistrationCompletedRequest): Flow<AuthenticationWorkflow>
}
