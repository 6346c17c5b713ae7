/*
 * Gson maps each JSON key given in @SerializedName onto a Kotlin property, giving a short employee
 * record.
 */
package com.dortevel.android.data.network.io.dto.employee

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.common.AvatarFileResponse

/**
 * Only id is non-null. Every other field is nullable, so a missing or null key yields null, and
 * avatarFile nests an AvatarFileResponse.
 */
data class EmployeeShortResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("middleName")
    val middleName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("avatarFile")
    val avatarFile: AvatarFileResponse?,
    @SerializedName("position")
    val position: String?,
    @SerializedName("isPhoneVerified")
    val isPhoneVerified: Boolean?,
)
