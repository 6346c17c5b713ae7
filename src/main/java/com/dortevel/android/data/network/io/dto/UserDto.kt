package com.dortevel.android.data.network.io.dto

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.orders.ImageDtoWithUrl

/**
 * A message author. id and userId read 0 when absent.
 */
data class UserDto(
    @SerializedName("id") val id: Int,
    @SerializedName("userId") val userId: Int,
    @SerializedName("email") val email: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("middleName") val middleName: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("avatarFile") val avatarFile: ImageDtoWithUrl?,
)
