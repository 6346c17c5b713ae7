/*
 * Gson-mapped workspace summary for reports, reusing the orders package's image type for the logo.
 */
package com.dortevel.android.data.network.io.dto.workspace

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.orders.ImageDtoWithUrl

data class ReportWorkspaceResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("creatorFullName") val creatorFullName: String?,
    @SerializedName("isIndividual") val isIndividual: Boolean?,
    @SerializedName("logoFile") val logoFile: ImageDtoWithUrl?,
    @SerializedName("vatNumber") val vatNumber: String?,
    @SerializedName("rate") val rate: Float
)
