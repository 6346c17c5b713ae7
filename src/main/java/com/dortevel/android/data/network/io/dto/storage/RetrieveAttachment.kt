package com.dortevel.android.data.network.io.dto.storage

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.orders.ImageDtoWithUrl

/**
 * One entry of an attachment's access list: the employee and the role they hold on it.
 */
data class RetrieveAttachment(
    @SerializedName(value = "id")
    val id: Int,

    @SerializedName(value = "firstName")
    val firstName: String?,

    @SerializedName(value = "lastName")
    val lastName: String?,

    @SerializedName(value = "position")
    val position: String?,

    @SerializedName(value = "avatarFile")
    val avatarFile: ImageDtoWithUrl?,

    @SerializedName(value = "role")
    val role: String,
)
