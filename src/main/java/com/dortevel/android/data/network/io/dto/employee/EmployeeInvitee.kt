/*
 * Gson-mapped invitation record where workspace and inviter arrive as plain Ints rather than
 * nested objects.
 */
package com.dortevel.android.data.network.io.dto.employee

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, which bypasses Kotlin non-null checks.
 */
data class EmployeeInvitee(
    @SerializedName("id")
    val id: Int,
    @SerializedName("workspace")
    val workspace: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("position")
    val position: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("inviter")
    val inviter: Int
)
