/*
 * Runs the registration steps of an authentication workflow and keeps the current one in the
 * shared workflow property. initWorkflow returns a flow that stores each emitted workflow in that
 * property, so it must be collected before any step function runs; otherwise each step throws
 * IllegalArgumentException. Each step flow calls the backend on Dispatchers.IO, may switch the
 * current workspace and write preferences, marks its step on the workflow and emits it.
 * profileStepFinish may swap in a different workflow object, while the other steps change the
 * stored one in place.
 */
package com.dortevel.android.domain.manager.authentication

import com.dortevel.android.analytics.AnalyticsManager
import com.dortevel.android.analytics.AuthorizationAnalyticsEvent
import com.dortevel.android.analytics.TeamAnalyticsEvent
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.auth.RegistrationCompletedRequest
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceRequest
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceResponse
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceTitleRequest
import com.dortevel.android.data.network.io.request.authentication.RegisterInvitations
import com.dortevel.android.data.preferences.Preferences
import com.dortevel.android.domain.enums.authentication.AuthMode
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflow
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowData
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowFactory
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowType
import com.dortevel.android.domain.manager.authentication.flow.WorkflowEleven
import com.dortevel.android.domain.manager.authentication.flow.WorkflowOneNine
import com.dortevel.android.domain.manager.authentication.flow.WorkflowThree
import com.dortevel.android.domain.manager.authentication.flow.WorkflowTwo
import com.dortevel.android.domain.manager.authentication.flow.WorkflowZero
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.workspace.WorkspacesModel
import com.dortevel.android.presentation.App
import com.dortevel.components.ext.android.runOnUiThread
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

class AuthenticationMangerImpl @Inject constructor(
    private val client: ApiClient,
    private val workspaceManager: WorkspaceManager,
    private val analyticsManager: AnalyticsManager,
    private val workflowFactory: AuthenticationWorkflowFactory,
    private val workspacesModel: WorkspacesModel,
    private val preferences: Preferences
) : AuthenticationManger {

    /**
     * Stays null until a flow from initWorkflow emits; every step function reads it and
     * profileStepFinish may replace it.
     */
    override var workflow: AuthenticationWorkflow? = null

    /**
     * The factory flow is built here, but workflow only changes while the returned flow is being
     * collected.
     */
    override suspend fun initWorkflow(data: AuthenticationWorkflowData): Flow<AuthenticationWorkflow> {
        // Every emitted workflow becomes the current one before it is passed on
        return WorkflowSideEffectFlow(workflowFactory.create(data), this)
    }

    /**
     * The DTO overload stores the workspace and its id but not its title, unlike the
     * WorkspaceRealm overload below; both run their writes inside runOnUiThread.
     */
    private fun setWorkspace(workspace: WorkspaceResponse) {
        App.appContext.runOnUiThread {
            workspaceManager.currentWorkspace = WorkspaceRealm.fromDto(workspace)
            setWorkspaceIdToPreferences(workspace.id)
        }
    }

    /**
     * Also saves the title, so preferences hold both id and title for this workspace.
     */
    private fun setWorkspace(workspace: WorkspaceRealm) {
        App.appContext.runOnUiThread {
            workspaceManager.currentWorkspace = workspace
            setWorkspaceIdToPreferences(workspace.id)
            setWorkspaceTitleToPreferences(workspace.title)
        }
    }

    private fun setWorkspaceIdToPreferences(id: Int) {
        preferences.currentWorkspaceId = id
    }

    private fun setWorkspaceTitleToPreferences(title: String) {
        preferences.currentWorkspaceTitle = title
    }

    /**
     * Invite type comes from the current invite data: a null or empty vatNumber gives SIMPLE; a
     * vatNumber with a non-null position gives EMPLOYEE; a vatNumber without a position gives
     * CONTACT.
     */
    override suspend fun profileStepFinish(request: RegistrationCompletedRequest): Flow<AuthenticationWorkflow> = flow {
        var currentWorkflow = workflow
            ?: throw IllegalArgumentException("Workflow not initialized")

        // Enum ordinals are stored, so reordering AuthMode or InviteType changes what earlier
        // saved preferences mean.
        preferences.authMode = AuthMode.REGISTRATION.ordinal

        val inviteType = if (currentWorkflow.getInviteData()?.vatNumber.isNullOrEmpty()) {
            AuthorizationAnalyticsEvent.InviteType.SIMPLE.ordinal
        } else {
            if (currentWorkflow.getInviteData()?.position != null) {
                AuthorizationAnalyticsEvent.InviteType.EMPLOYEE.ordinal
            } else {
                AuthorizationAnalyticsEvent.InviteType.CONTACT.ordinal
            }
        }

        preferences.inviteType = inviteType

        // authMode and inviteType are already written when this fails, but an HttpException stops
        // the flow before any workflow-specific call and before workflow is updated.
        val response = client.authService().registrationComplete(request)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        when (currentWorkflow) {
            WorkflowZero -> {}
            is WorkflowEleven -> {
                // The company step is marked complete and the employee's server flow is reset to
                // WORKFLOW_ZERO's value.
                client.authService().setRegistrationCompanyCompleted(true)
                client.employeeService.updateFlow(
                    workspaceId = workspaceManager.currentWorkspaceId,
                    employeeId = workspaceManager.currentUserId,
                    flow = AuthenticationWorkflowType.WORKFLOW_ZERO.flow
                )
            }
            is WorkflowOneNine -> {
                // Overwrites the invite type computed above, whatever the invite data held.
                preferences.inviteType = AuthorizationAnalyticsEvent.InviteType.SIMPLE.ordinal

                val workspaces = client.workspaceService().getWorkspacesSuspend()

                // The check is "== false", so a workspace whose isIndividual is null is skipped;
                // with no match the workflow stays WorkflowOneNine.
                workspaces.results.firstOrNull { it.isIndividual == false }?.let {
                    // A missing user or flow falls back to 0.
                    val flow = it.user?.flow ?: 0
                    val entity = WorkspaceRealm.fromDto(it)
                    // A user on the bench continues with WorkflowEleven
                    if (entity.user?.position?.isBench() == true) {
                        // This check and the invite check below are independent: a bench user
                        // whose flow is also an invite flow gets WorkflowEleven and then has it
                        // replaced by WorkflowTwo or WorkflowThree.
                        setWorkspace(entity)
                        client.authService().setRegistrationCompanyCompleted(true)
                        currentWorkflow = WorkflowEleven(false, false, null)
                        client.employeeService.updateFlow(
                            workspaceId = workspaceManager.currentWorkspaceId,
                            employeeId = workspaceManager.currentUserId,
                            flow = AuthenticationWorkflowType.WORKFLOW_ZERO.flow
                        )
                    }
                    // Only the WORKFLOW_TWO and WORKFLOW_THREE values map to a workflow; any other
                    // value accepted by inInviteFlow throws and fails the whole step.
                    if (AuthenticationWorkflowType.inInviteFlow(flow)) {
                        setWorkspace(entity)
                        client.authService().setRegistrationCompanyCompleted(true)
                        currentWorkflow = when (flow) {
                            AuthenticationWorkflowType.WORKFLOW_TWO.flow -> WorkflowTwo(false, false, false, null)
                            AuthenticationWorkflowType.WORKFLOW_THREE.flow -> WorkflowThree(false, false, false, null)
                            else -> throw IllegalArgumentException()
                        }
                    }
                }
            }
            is WorkflowThree -> {
                // Uses the DTO overload, so no title is stored, and the company step is marked
                // complete even when no organization workspace is found.
                val workspaces = client.workspaceService().getWorkspacesSuspend()
                workspaces.results.firstOrNull { it.isIndividual == false }?.let {
                    setWorkspace(it)
                }
                client.authService().setRegistrationCompanyCompleted(true)
            }
            is WorkflowTwo -> {
                val workspaces = client.workspaceService().getWorkspacesSuspend()

                // Set organization workspace
                workspaces.results.firstOrNull { it.isIndividual == false }?.let {
                    setWorkspace(it)
                }
                client.authService().setRegistrationCompanyCompleted(true)
            }
        }

        // Runs on the workflow chosen above and stores it, so later steps continue with a
        // replacement such as WorkflowTwo.
        currentWorkflow.profileFillStepCompleted()
        workflow = currentWorkflow
        emit(currentWorkflow)
    }.flowOn(Dispatchers.IO)

    override suspend fun companyStepFinish(request: WorkspaceRequest): Flow<AuthenticationWorkflow> = flow {
        val currentWorkflow = workflow
            ?: throw IllegalArgumentException("Workflow not initialized")

        // Creates a new workspace from the full request and makes it current, saving its title,
        // before the company step is marked.
        val response = client.workspaceService(true).createWorkspace(request)
        val entity = WorkspaceRealm.fromDto(response)
        setWorkspace(entity)
        client.authService().setRegistrationCompanyCompleted(true)

        currentWorkflow.companyAddStepCompleted()
        emit(currentWorkflow)
    }.flowOn(Dispatchers.IO)


    override suspend fun companyStepFinish(request: WorkspaceTitleRequest): Flow<AuthenticationWorkflow> = flow {
        val currentWorkflow = workflow
            ?: throw IllegalArgumentException("Workflow not initialized")

        // Same sequence as the WorkspaceRequest overload, for a request that carries only a title.
        val response = client.workspaceService(true).createWorkspace(request)
        val entity = WorkspaceRealm.fromDto(response)
        setWorkspace(entity)
        client.authService().setRegistrationCompanyCompleted(true)
        currentWorkflow.companyAddStepCompleted()
        emit(currentWorkflow)
    }.flowOn(Dispatchers.IO)

    override suspend fun companyStepFinish(joinWorkspaceId: Int): Flow<AuthenticationWorkflow> = flow {
        val currentWorkflow = workflow
            ?: throw IllegalArgumentException("Workflow not initialized")

        // The invitation is confirmed before the join call; no current workspace is set here.
        client.invitationService.confirmWorkspace(joinWorkspaceId)
        client.workspaceService().joinToWorkspace(joinWorkspaceId)
        client.authService().setRegistrationCompanyCompleted(true)
        // Joining also marks the team step, since both steps are flagged on the same workflow.
        currentWorkflow.apply {
            companyAddStepCompleted()
            teamPopulateStepCompleted()
        }
        // Records the join in preferences; the create overloads do not set this flag.
        preferences.isWorkspaceJoin = true
        emit(currentWorkflow)
    }.flowOn(Dispatchers.IO)

    override suspend fun teamStepFinish(request: RegisterInvitations?): Flow<AuthenticationWorkflow> = flow {
        val currentWorkflow = workflow
            ?: throw IllegalArgumentException("Workflow not initialized")

        // Invitations are sent only when employeeEmails is non-null or managerEmail is non-empty;
        // for example, a request with null employeeEmails and an empty managerEmail sends nothing
        // and logs no event.
        request?.let { invitations ->
            if (invitations.employeeEmails != null || !invitations.managerEmail.isNullOrEmpty()) {
                client.departmentService().withInvitations(workspaceManager.currentWorkspaceId, invitations)

                // One analytics event is logged for each kind of invitation present, so a request
                // with both kinds logs two events.
                if (invitations.employeeEmails != null) {
                    registerInviteEvent(TeamAnalyticsEvent.ColleagueInvitationFlow.REGISTRATION_SUBORDINATE_INVITE)
                }

                if (invitations.managerEmail != null) {
                    registerInviteEvent(TeamAnalyticsEvent.ColleagueInvitationFlow.REGISTRATION_BOSS_INVITE)
                }
            }
        }

        // Runs whether or not invitations were sent, then resets the employee's server flow to
        // WORKFLOW_ZERO's value.
        client.employeeService.handleRegistration(workspaceId = workspaceManager.currentWorkspaceId)
        client.employeeService.updateFlow(
            workspaceId = workspaceManager.currentWorkspaceId,
            employeeId = workspaceManager.currentUserId,
            flow = AuthenticationWorkflowType.WORKFLOW_ZERO.flow
        )

        currentWorkflow.teamPopulateStepCompleted()
        emit(currentWorkflow)
    }.flowOn(Dispatchers.IO)

    private suspend fun registerInviteEvent(flow: TeamAnalyticsEvent.ColleagueInvitationFlow) {
        analyticsManager.registerEvent(TeamAnalyticsEvent.ColleagueInvitation(flow))
    }
}
