/*
 * Gson-mapped price list entry tied to a workspace by its integer id, with nullable unit and
 * timestamps.
 */
package com.dortevel.android.data.network.io.dto.workspace

import com.google.gson.annotations.SerializedName

data class PriceListDto(
    @SerializedName("id") val id: Int,
    @SerializedName("isLatest") val isLatest: Boolean,
    @SerializedName("workspace") val workspace: Int,
    @SerializedName("title") val title: String,  @SerializedName("price") val price: String,
    @SerializedName("unit") val unit: String?,
    @SerializedName("currency") val currency: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?
)
