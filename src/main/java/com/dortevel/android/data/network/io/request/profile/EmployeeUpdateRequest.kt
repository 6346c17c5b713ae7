/*
 * Gson request body for an employee update, where id must always be passed (null is allowed) and
 * phone, email and position default to null.
 */
package com.dortevel.android.data.network.io.request.profile

import com.google.gson.annotations.SerializedName

data class EmployeeUpdateRequest(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("position")
    val position: String? = null,
)
