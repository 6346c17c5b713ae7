/*
 * Holds registration state as a singleton: either a pending workspace request or a created
 * workspace, plus invitation inputs (a position name, a manager email and employee emails). The
 * setters keep the two workspace fields from both being set, and starting a new request clears the
 * invitation inputs. createWorkspace must run first to turn the request into a workspace.
 * finishWithInvitations then sends any invitations, completes registration for that workspace and
 * resets all state.
 */
package com.dortevel.android.domain.manager.authentication

import com.dortevel.android.analytics.AnalyticsManager
import com.dortevel.android.analytics.TeamAnalyticsEvent
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceRequest
import com.dortevel.android.data.network.io.request.authentication.RegisterInvitations
import com.dortevel.android.domain.manager.base.BaseManager
import com.dortevel.android.presentation.App

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class RegistrationManager : BaseManager() {

    @Inject
    lateinit var client: ApiClient

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Only a change from null to a value clears workspaceRequest; that setter then sees a non-null
     * old value and leaves the invitation fields alone.
     */
    var workspace: WorkspaceRealm? = null
        set(value) {
            if (field == null && value != null) {
                workspaceRequest = null
            }
            field = value
        }

    /**
     * A change from null to a request drops any created workspace and clears the invitation
     * inputs; replacing one request with another keeps them.
     */
    var workspaceRequest: WorkspaceRequest? = null
        set(value) {
            if (field == null && value != null) {
                workspace = null
                invalidateAll()
            }
            field = value
        }

    var positionName: String? = null
    private fun clearPositionName() {
        positionName = null
    }

    var managerEmail: String? = null
    private fun clearManagerEmail() {
        managerEmail = null
    }

    var employeeEmails: List<String> = emptyList()
    private fun clearEmployeeEmails() {
        employeeEmails = emptyList()
    }
    fun putEmployeeEmails(emails: List<String>) {
        employeeEmails = emails
    }

    /**
     * Calls invalidateAll directly because setting workspaceRequest to null never triggers it.
     */
    fun refreshAll() {
        workspace = null
        workspaceRequest = null
        invalidateAll()
    }

    /**
     * Fields are injected here, so client and analyticsManager are ready once construction ends.
     */
    init { App.appComponent.inject(this) }

    fun isSelfCompany() = workspace != null

    suspend fun createWorkspace(
        onSuccess: (WorkspaceRealm) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // onError is called only when the request is missing; a failure from the network call
        // propagates out of this suspend function instead.
        workspaceRequest?.let { request ->
            val dto = withContext(Dispatchers.IO) {
                client.workspaceService().createWorkspace(
                    request
                )
            }
            workspace = WorkspaceRealm.fromDto(dto)
            onSuccess(WorkspaceRealm.fromDto(dto))
        } ?: onError(Throwable("WorkspaceRequest must not be null"))
    }

    suspend fun finishWithInvitations(
        onError: (Throwable) -> Unit
    ) {
        workspace?.let { workspace ->
            val selfWorkspaceId = workspace.id
            withContext(Dispatchers.IO) {
                // The invitation call happens only when at least one email exists, and
                // positionName is sent only together with employee emails.
                if (employeeEmails.isNotEmpty() || !managerEmail.isNullOrEmpty()) {
                    client.departmentService().withInvitations(
                        selfWorkspaceId,
                        RegisterInvitations(
                            employeeEmails = employeeEmails,
                            managerEmail = managerEmail,
                            name = if (employeeEmails.isNotEmpty()) positionName else null
                        )
                    )
                    if (employeeEmails.isNotEmpty()) {
                        registerInviteEvent(TeamAnalyticsEvent.ColleagueInvitationFlow.REGISTRATION_SUBORDINATE_INVITE)
                    }
                    if (!managerEmail.isNullOrEmpty()) {
                        registerInviteEvent(TeamAnalyticsEvent.ColleagueInvitationFlow.REGISTRATION_BOSS_INVITE)
                    }
                }
                // Runs whether or not invitations were sent; refreshAll afterwards leaves the
                // manager ready for a new registration.
                client.employeeService.handleRegistration(selfWorkspaceId)
                refreshAll()
            }
        } ?: onError(Throwable("Self workspace not found"))
    }

    private suspend fun registerInviteEvent(currentFlow: TeamAnalyticsEvent.ColleagueInvitationFlow) {
        analyticsManager.registerEvent(
            TeamAnalyticsEvent.ColleagueInvitation(
                colleagueInvitationFlow = currentFlow
            )
        )
    }

    private fun invalidateAll() {
        clearManagerEmail()
        clearEmployeeEmails()
        clearPositionName()
    }
}
