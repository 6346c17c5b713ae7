/*
 * Describes an employee's public profile read by Gson; the avatar reuses the image type that
 * carries a URL.
 */
package com.dortevel.android.data.network.io.dto.common

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.orders.ImageDtoWithUrl

/**
 * Only id is non-nullable, so each name part, the avatar and the position may be null.
 */
data class EmployeePublicDTO(
        @SerializedName("id")
        val id: Int,
        @SerializedName("lastName")
        val lastName: String?,
        @SerializedName("firstName")
        val firstName: String?,
        @SerializedName("middleName")
        val middleName: String?,
        @SerializedName("avatarFile")
        val avatarFile: ImageDtoWithUrl?,
        @SerializedName("position")
        val position: String?
)
