/*
 * Holds the nullable workspace, employee and transfer-target ids that Gson reads from a
 * notification's data object.
 */
package com.dortevel.android.data.network.io.dto.notifications

import com.google.gson.annotations.SerializedName

data class DataDto(
    @SerializedName("workspaceId")
    val workspaceId: Int?,
    @SerializedName("employeeId")
    val employeeId: Int?,
    @SerializedName("transferToId")
    val transferToId: Int?,
)
