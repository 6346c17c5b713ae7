/*
 * Asset category read from JSON; parentId and managerId may be null, so a category can lack a
 * parent or a manager, while id, title and type are typed non-null.
 */
package com.dortevel.android.data.network.io.dto.assets

import com.google.gson.annotations.SerializedName

data class AssetCategoryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("managerId") val managerId: Int?,
    @SerializedName("parentId") val parentId: Int?,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String
)
