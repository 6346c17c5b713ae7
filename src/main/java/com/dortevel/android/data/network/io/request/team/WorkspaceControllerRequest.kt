/*
 * Gson request body that pairs an integer employee with a type string.
 */
package com.dortevel.android.data.network.io.request.team

import com.google.gson.annotations.SerializedName

data class WorkspaceControllerRequest(
    @SerializedName("employee") val employee: Int,
    @SerializedName("type") val type: String
)
