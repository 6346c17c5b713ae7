/*
 * Gson request body with a list of employee emails, a nullable managerEmail, and unitName, which
 * is sent under the JSON key name.
 */
package com.dortevel.android.data.network.io.request.team

import com.google.gson.annotations.SerializedName

data class InvitationsRequest(
    @SerializedName("employeeEmails") val employeeEmails: List<String>,
    @SerializedName("managerEmail") val managerEmail: String?,
    @SerializedName("name") val unitName: String?
)
