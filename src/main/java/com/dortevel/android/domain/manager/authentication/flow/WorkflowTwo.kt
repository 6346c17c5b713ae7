/*
 * Records onboarding progress for an invite-carrying flow without a company step, and derives the
 * next authentication screen from the recorded flags. Each completion method flips its flag to
 * true, except companyAddStepCompleted, which always throws IllegalArgumentException. When
 * parcelled, it writes the profile, team and join-request flags as ints, then a presence marker,
 * then the invite data only if present. createFromParcel consumes them in exactly that sequence.
 * isSocialRegistration always returns false.
 */
package com.dortevel.android.domain.manager.authentication.flow

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class WorkflowTwo(
    private var isProfileFillStepCompleted: Boolean,
    private var isTeamPopulateStepCompleted: Boolean,
    private var isWorkspaceJoinRequestFound: Boolean,
    val data: AuthenticationInviteData?
) : AuthenticationWorkflow, Parcelable {

    /**
     * Order decides precedence. If only the profile flag is set, the result is TEAM_BUILD. If the
     * team flag is set, the result is MAIN, or SELECT_WORKSPACE when a join request was also
     * found.
     */
    override fun getNextScreen(): AuthenticationScreen = when {
        (isTeamPopulateStepCompleted && isWorkspaceJoinRequestFound) -> AuthenticationScreen.SELECT_WORKSPACE
        (isTeamPopulateStepCompleted) -> AuthenticationScreen.MAIN
        (isProfileFillStepCompleted) -> AuthenticationScreen.TEAM_BUILD
        else -> AuthenticationScreen.FILL_OUT_PROFILE
    }

    override fun profileFillStepCompleted() {
        this.isProfileFillStepCompleted = true
    }

    override fun workspaceJoinRequestFound() {
        this.isWorkspaceJoinRequestFound = true
    }

    override fun companyAddStepCompleted() {
        throw IllegalArgumentException("Cannot update this step for Workflow 2")
    }

    override fun teamPopulateStepCompleted() {
        this.isTeamPopulateStepCompleted = true
    }

    override fun getInviteData(): AuthenticationInviteData? = data

    override fun isSocialRegistration(): Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isProfileFillStepCompleted) 1 else 0)
        parcel.writeInt(if (isTeamPopulateStepCompleted) 1 else 0)
        parcel.writeInt(if (isWorkspaceJoinRequestFound) 1 else 0)
        // Writing 0 instead of data lets createFromParcel return null without reading further
        // bytes.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkflowTwo> {
        override fun createFromParcel(parcel: Parcel): WorkflowTwo {
            // The fourth int is the presence marker; a nonzero value makes the reader parse invite
            // data through AuthenticationInviteData's creator.
            return WorkflowTwo(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
                    .let { i -> if (i == 0) null else parcelableCreator<AuthenticationInviteData>().createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<WorkflowTwo?> {
            return arrayOfNulls(size)
        }
    }

}
