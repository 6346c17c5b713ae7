/*
 * Picks one authentication workflow from stored registration data and emits it as the single value
 * of a cold flow. Each collection runs the block again and builds fresh workflow objects, so steps
 * marked on a workflow from one collection are not seen by the next. The choice is made in a fixed
 * order: completed registration first, then the invite position, then the numeric flow code, then
 * the default WorkflowOneNine.
 */
package com.dortevel.android.domain.manager.authentication.flow

import javax.inject.Inject

import com.dortevel.android.domain.enums.authentication.Position

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthenticationWorkflowFactoryImpl @Inject constructor() : AuthenticationWorkflowFactory {
    override suspend fun create(data: AuthenticationWorkflowData): Flow<AuthenticationWorkflow> = flow {

        // All four candidates are built up front even though only one is emitted, and their team
        // and join-request flags always start false.
        val workflowOneNine: AuthenticationWorkflow = WorkflowOneNine(
            isProfileFillStepCompleted = data.isRegistrationCompleted,
            isCompanyAddStepCompleted = data.isRegistrationCompanyCompleted,
            isTeamPopulateStepCompleted = false,
            isWorkspaceJoinRequestFound = false,
            isSocialRegistration = data.isSocialRegistration
        )
        val workflowTwo: AuthenticationWorkflow = WorkflowTwo(
            isProfileFillStepCompleted = data.isRegistrationCompleted,
            isWorkspaceJoinRequestFound = false,
            isTeamPopulateStepCompleted = false,
            data = data.inviteData
        )
        val workflowThree: AuthenticationWorkflow = WorkflowThree(
            isProfileFillStepCompleted = data.isRegistrationCompleted,
            isWorkspaceJoinRequestFound = false,
            isTeamPopulateStepCompleted = false,
            data = data.inviteData
        )
        val workflowEleven: AuthenticationWorkflow = WorkflowEleven(
            isProfileFillStepCompleted = data.isRegistrationCompleted,
            isWorkspaceJoinRequestFound = false,
            data = data.inviteData
        )

        // Branch order matters: with both registration flags true, WorkflowZero is emitted even
        // when the invite data carries a position.
        when {
            data.isRegistrationCompleted && data.isRegistrationCompanyCompleted ->
                emit(WorkflowZero)
            data.inviteData?.position != null -> {
                // Extra info is present within the code so we need to decide on it
                when (data.inviteData.position) {
                    Position.SUPERVISOR -> emit(workflowTwo)
                    Position.SUBORDINATE -> emit(workflowThree)
                    Position.BENCH -> emit(workflowEleven)
                }
            }
            // Reached only when no invite position is set; for example, flow 3 with null
            // inviteData emits workflowThree, while a code such as 1, 9 or 0 falls through to
            // workflowOneNine.
            AuthenticationWorkflowType.inInviteFlow(data.flow) -> {
                // User is in invite flow but no extra information is present
                when (AuthenticationWorkflowType.fromFlow(data.flow)) {
                    AuthenticationWorkflowType.WORKFLOW_TWO -> emit(workflowTwo)
                    AuthenticationWorkflowType.WORKFLOW_THREE -> emit(workflowThree)
                    else -> throw IllegalArgumentException("Flow must be 2 or 3")
                }
            }
            else -> emit(workflowOneNine)
        }
    }
}
