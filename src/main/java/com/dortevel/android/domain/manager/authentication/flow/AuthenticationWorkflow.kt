package com.dortevel.android.domain.manager.authentication.flow

import android.os.Parcelable

/**
 * Holds mutable step flags for one registration run; Parcelable so those flags can be saved and
 * restored in a Bundle.
 */
interface AuthenticationWorkflow : Parcelable {

    /**
     * Derived from the step flags, so call it again after each step-completed method.
     */
    fun getNextScreen(): AuthenticationScreen

    /**
     * Marks the profile fill screen as fully completed
     */
    fun profileFillStepCompleted()

    /**
     * Marks that user has found a link to the workspace via join request
     */
    fun workspaceJoinRequestFound()

    /**
     * Marks the add company screen as fully completed
     */
    fun companyAddStepCompleted()

    /**
     * Marks the company setup screen as fully completed
     */
    fun teamPopulateStepCompleted()

    /**
     * Additional data that may be needed for the flow to work
     */
    fun getInviteData(): AuthenticationInviteData?

    /**
     * Shorthand method to check whether the registration is performed via social account
     */
    fun isSocialRegistration(): Boolean
}
