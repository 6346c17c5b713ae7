/*
 * Represents a flow with nothing left to do as one stateless object. getNextScreen always returns
 * MAIN, and every step-update method throws IllegalArgumentException. When parcelled, it writes
 * only a marker int. The Creator reads that marker and returns the same singleton rather than a
 * new instance.
 */
package com.dortevel.android.domain.manager.authentication.flow

import android.os.Parcel
import android.os.Parcelable

object WorkflowZero : AuthenticationWorkflow, Parcelable {

    @JvmField
    val CREATOR: Parcelable.Creator<WorkflowZero> = Creator()

    override fun getNextScreen(): AuthenticationScreen = AuthenticationScreen.MAIN

    override fun profileFillStepCompleted() {
        throw IllegalArgumentException("Cannot update this step for Workflow 0")
    }

    override fun companyAddStepCompleted() {
        throw IllegalArgumentException("Cannot update this step for Workflow 0")
    }

    override fun teamPopulateStepCompleted() {
        throw IllegalArgumentException("Cannot update this step for Workflow 0")
    }

    override fun workspaceJoinRequestFound() {
        throw IllegalArgumentException("Cannot update this step for Workflow 0")
    }

    override fun getInviteData(): AuthenticationInviteData? = null

    override fun isSocialRegistration(): Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The value carries no state and only gives the reader one int to consume.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorkflowZero> {
        override fun createFromParcel(parcel: Parcel): WorkflowZero {
            // Consume the marker written by writeToParcel
            parcel.readInt()
            return WorkflowZero
        }

        override fun newArray(size: Int): Array<WorkflowZero?> {
            return arrayOfNulls(size)
        }
    }
}
