/*
 * Gson request body with a required position, where manager and manager_email are optional and
 * default to null when not passed.
 */
package com.dortevel.android.data.network.io.request.team

import com.google.gson.annotations.SerializedName

data class EmployeeJoinRequest(
    @SerializedName("position")
    val position: String,
    @SerializedName("manager")
    val manager: Int? = null,
    @SerializedName("manager_email")
    val managerEmail: String? = null,
)
