package com.dortevel.android.data.network.io.dto.storage

import com.google.gson.annotations.SerializedName

/**
 * Grants one employee a role on an attachment.
 */
data class ShareAttachmentAccess(
    @SerializedName(value = "employee")
    val employee: Int,

    @SerializedName(value = "role")
    val role: AttachmentRole,
)
