/*
 * Gson body naming a mentioned employee, sent inside CommentRequest.
 */
package com.dortevel.android.data.network.io.request.comments

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys differ from the property names: employeeId is sent as "id" and fullName as
 * "login".
 */
data class MentionRequest(
    @SerializedName("id")
    val employeeId: Int?,
    @SerializedName("login")
    val fullName: String?
)
