/*
 * Gson-mapped page of asset list items with a total count; next and previous are nullable, so
 * either may be missing.
 */
package com.dortevel.android.data.network.io.dto.assets

import com.google.gson.annotations.SerializedName

data class AssetsListResponse(
    @SerializedName("count")
    val count: Long,
    @SerializedName("next")
    val next: String?,
    @SerializedName("previous")
    val previous: String?,
    @SerializedName("results")
    val results: List<AssetListResponse>,
)
