package com.dortevel.android.data.network.io.dto.storage

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.orders.ImageDtoWithUrl

/**
 * A user who edited an attachment version.
 */
data class UserEditorAttachmentDTO(
    @SerializedName(value = "id")
    val id: Int,

    @SerializedName(value = "email")
    val email: String?,

    @SerializedName(value = "phone")
    val phone: String?,

    @SerializedName(value = "googleEmail")
    val googleEmail: String?,

    @SerializedName(value = "firstName")
    val firstName: String?,

    @SerializedName(value = "lastName")
    val lastName: String?,

    @SerializedName(value = "avatarFile")
    val avatarFile: ImageDtoWithUrl?,
)
