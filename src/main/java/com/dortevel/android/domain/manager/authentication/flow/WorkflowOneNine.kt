/*
 * Keeps onboarding progress as four mutable flags plus a fixed social-registration flag, and maps
 * them to the next authentication screen. The completion methods only ever set a flag to true, and
 * getNextScreen reads the current flags. When parcelled, it writes five ints in constructor order,
 * and CREATOR rebuilds the object by reading them back in that order. It carries no invite data.
 */
package com.dortevel.android.domain.manager.authentication.flow

import android.os.Parcel
import android.os.Parcelable

class WorkflowOneNine(
    private var isProfileFillStepCompleted: Boolean,
    private var isCompanyAddStepCompleted: Boolean,
    private var isTeamPopulateStepCompleted: Boolean,
    private var isWorkspaceJoinRequestFound: Boolean,
    private val isSocialRegistration: Boolean
) : AuthenticationWorkflow, Parcelable {

    override fun isSocialRegistration(): Boolean = isSocialRegistration

    /**
     * Later steps are checked first, so the furthest completed step wins even if earlier flags are
     * false. For example, company added with the profile flag still false gives TEAM_BUILD. A
     * found join request only matters once the team step is done.
     */
    override fun getNextScreen(): AuthenticationScreen = when {
        (isWorkspaceJoinRequestFound && isTeamPopulateStepCompleted) -> AuthenticationScreen.SELECT_WORKSPACE
        (isTeamPopulateStepCompleted) -> AuthenticationScreen.MAIN
        (isCompanyAddStepCompleted) -> AuthenticationScreen.TEAM_BUILD
        (isProfileFillStepCompleted) -> AuthenticationScreen.ADD_COMPANY
        else -> AuthenticationScreen.FILL_OUT_PROFILE
    }

    override fun profileFillStepCompleted() {
        this.isProfileFillStepCompleted = true
    }

    override fun companyAddStepCompleted() {
        this.isCompanyAddStepCompleted = true
    }

    override fun workspaceJoinRequestFound() {
        this.isWorkspaceJoinRequestFound = true
    }

    override fun teamPopulateStepCompleted() {
        this.isTeamPopulateStepCompleted = true
    }

    override fun getInviteData(): AuthenticationInviteData? = null

    /**
     * The write order must match the argument order in createFromParcel; swapping two writes would
     * swap those flags after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isProfileFillStepCompleted) 1 else 0)
        parcel.writeInt(if (isCompanyAddStepCompleted) 1 else 0)
        parcel.writeInt(if (isTeamPopulateStepCompleted) 1 else 0)
        parcel.writeInt(if (isWorkspaceJoinRequestFound) 1 else 0)
        parcel.writeInt(if (isSocialRegistration) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkflowOneNine> {
        override fun createFromParcel(parcel: Parcel): WorkflowOneNine {
            return WorkflowOneNine(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WorkflowOneNine?> {
            return arrayOfNulls(size)
        }
    }
}
