package com.dortevel.android.data.network.io.dto.storage

import com.google.gson.annotations.SerializedName

/**
 * Replaces an employee's role on an attachment: the role held now and the one to hold.
 */
data class UpdateAttachmentShareRole(
    @SerializedName(value = "oldRole")
    val oldRole: AttachmentRole,

    @SerializedName(value = "role")
    val role: AttachmentRole,
)
