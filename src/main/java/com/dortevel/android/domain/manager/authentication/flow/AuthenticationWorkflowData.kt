/*
 * Input to the workflow factory: a numeric flow code, the registration flags, the social flag and
 * optional invite details.
 */
package com.dortevel.android.domain.manager.authentication.flow

data class AuthenticationWorkflowData(
    val flow: Int,
    val isRegistrationCompleted: Boolean,
    val isRegistrationCompanyCompleted: Boolean,
    val isSocialRegistration: Boolean,
    val inviteData: AuthenticationInviteData? = null
)
