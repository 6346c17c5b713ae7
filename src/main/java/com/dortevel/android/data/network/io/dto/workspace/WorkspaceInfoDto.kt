/*
 * Gson-mapped summary of a workspace: a required id, plus a title, address, description and
 * integer rate, each of which may be null.
 */
package com.dortevel.android.data.network.io.dto.workspace

import com.google.gson.annotations.SerializedName

data class WorkspaceInfoDto(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("rate") val rate: Int?
)
