/*
 * Request body for creating an asset, written by Gson under the shown JSON keys. The description
 * field reuses the notifications Content type, and relations nests AssetCreateRelation entries.
 */
package com.dortevel.android.data.network.io.dto.assets

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.notifications.Content

/**
 * Only title, path, responsible and category are non-null; fileList is typed List<Any>, so Gson
 * writes whatever element objects are passed.
 */
data class AssetCreate(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: List<Content>?,
    @SerializedName("dateEnd") val dateEnd: String?,
    @SerializedName("inventoryNumber") val inventoryNumber: String?,
    @SerializedName("path") val path: String,
    @SerializedName("location") val location: String?,
    @SerializedName("responsible") val responsible: Int,
    @SerializedName("fileList") val fileList: List<Any>?,
    @SerializedName("relations") val relations: List<AssetCreateRelation>?,
    @SerializedName("category") val category: Int
)
