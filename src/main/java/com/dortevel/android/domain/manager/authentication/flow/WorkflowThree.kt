/*
 * Tracks onboarding progress for a flow that carries optional invite data and has no company step,
 * and maps the flags to the next authentication screen. The completion methods set flags to true,
 * except companyAddStepCompleted, which always throws IllegalArgumentException. When parcelled, it
 * writes three flag ints, then a 0/1 marker, then the invite data only when the marker is 1.
 * createFromParcel reads them in that same order. Social registration is always reported as false.
 */
package com.dortevel.android.domain.manager.authentication.flow

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class WorkflowThree(
    private var isProfileFillStepCompleted: Boolean,
    private var isTeamPopulateStepCompleted: Boolean,
    private var isWorkspaceJoinRequestFound: Boolean,
    val data: AuthenticationInviteData?
) : AuthenticationWorkflow, Parcelable {

    /**
     * The team step outranks the profile step: profile done alone gives TEAM_BUILD, team done
     * gives MAIN, and team done with a join request found gives SELECT_WORKSPACE.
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
        throw IllegalArgumentException("Cannot update this step for Workflow 3")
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
        // The marker tells the reader whether invite data follows, so a null value survives the
        // round trip.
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

    companion object CREATOR : Parcelable.Creator<WorkflowThree> {
        override fun createFromParcel(parcel: Parcel): WorkflowThree {
            // Reads the marker and builds the invite data only when it is nonzero, using the
            // creator that parcelableCreator finds for AuthenticationInviteData.
            return WorkflowThree(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
                    .let { i -> if (i == 0) null else parcelableCreator<AuthenticationInviteData>().createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<WorkflowThree?> {
            return arrayOfNulls(size)
        }
    }
}
