package com.dortevel.android.data.network.io.request.team

import com.google.gson.annotations.SerializedName

/**
 * Asks whether an e-mail already belongs to an employee of the workspace.
 */
data class InvitationCheckRequest(
    @SerializedName("email") val email: String
)
