/*
 * Holds workspace attributes whose Gson serialized names become the JSON keys instead of the
 * Kotlin property names, so totalEmployees appears as number_of_users.
 */
package com.dortevel.android.analytics

import com.google.gson.annotations.SerializedName

data class UserProperty(
    @SerializedName("number_of_users") var totalEmployees: Int,
    @SerializedName("workspace_id") var workspaceId: Int,
    @SerializedName("workspace_type") var workspaceType: String,
    @SerializedName("workspace_role") var workspaceRole: List<String>,
    @SerializedName("workspace_verification") var workspaceVerification: String
)
