/*
 * Gson request body listing employee emails, with an optional manager email, name and action.
 */
package com.dortevel.android.data.network.io.request.authentication

import com.google.gson.annotations.SerializedName

/**
 * employeeEmails has no default value, so every constructor call must pass it, even if only as
 * null.
 */
data class RegisterInvitations(
    @SerializedName("employeeEmails")
    val employeeEmails: List<String>?,
    @SerializedName("managerEmail")
    val managerEmail: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("action")
    val action: String? = null
)
