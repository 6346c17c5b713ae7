/*
 * Workflow chosen for a BENCH invite, which tracks only the profile and join-request steps in
 * mutable fields that travel with the parcel. Callers mark steps through the completion methods
 * and then ask getNextScreen where to go, while the company and team steps throw
 * IllegalArgumentException.
 */
package com.dortevel.android.domain.manager.authentication.flow

import kotlinx.parcelize.Parcelize

@Parcelize
class WorkflowEleven(
    private var isProfileFillStepCompleted: Boolean,
    private var isWorkspaceJoinRequestFound: Boolean,
    val data: AuthenticationInviteData?
) : AuthenticationWorkflow {

    override fun getInviteData(): AuthenticationInviteData? = data

    override fun getNextScreen(): AuthenticationScreen {

        // A found join request counts only once the profile is done, so a join request with the
        // profile still pending gives FILL_OUT_PROFILE.
        return when {
            isWorkspaceJoinRequestFound && isProfileFillStepCompleted ->
                AuthenticationScreen.SELECT_WORKSPACE
            isProfileFillStepCompleted ->
                AuthenticationScreen.MAIN
            else -> AuthenticationScreen.FILL_OUT_PROFILE
        }
    }

    override fun isSocialRegistration(): Boolean = false

    override fun profileFillStepCompleted() {
        isProfileFillStepCompleted = true
    }

    override fun workspaceJoinRequestFound() {
        isWorkspaceJoinRequestFound = true
    }

    override fun companyAddStepCompleted() {
        throw IllegalArgumentException("Cannot update this step for Workflow 11")
    }

    override fun teamPopulateStepCompleted() {
        throw IllegalArgumentException("Cannot update this step for Workflow 11")
    }
}
