/*
 * Gson-mapped reply carrying one required boolean read from the key isView.
 */
package com.dortevel.android.data.network.io.dto.storage

import com.google.gson.annotations.SerializedName

data class AttachmentConnectionsCheckResponse(
    @SerializedName(value = "isView")
    val isView: Boolean
)
