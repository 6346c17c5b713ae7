/*
 * Carries the current user's profile as Gson maps it from JSON, including an optional avatar image
 * and registration flags.
 */
package com.dortevel.android.data.network.io.dto

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.orders.ImageDtoWithUrl

data class SelfUserDto(
    @SerializedName("id") val id: Int,
    @SerializedName("userId") val userId: Int = 0,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("googleEmail") val googleEmail: String?,
    @SerializedName("middleName") val middleName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("avatarFile") val avatarFile: ImageDtoWithUrl?,
    @SerializedName("agreementAcceptedAt") val agreementAcceptedAt: String?,
    @SerializedName("isRegistrationCompleted") val isRegistrationCompleted: Boolean?,
    @SerializedName("isRegistrationCompanyCompleted") val isRegistrationCompanyCompleted: Boolean?
)
