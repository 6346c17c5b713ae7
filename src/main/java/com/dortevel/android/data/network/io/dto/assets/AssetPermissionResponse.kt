/*
 * Gson reads the asset-related permission flags into this holder, one flag per JSON key, covering
 * comments, asset viewing, editing, deleting, sharing, responsibility and categories.
 */
package com.dortevel.android.data.network.io.dto.assets

import com.google.gson.annotations.SerializedName

/**
 * Every flag is a nullable Boolean, so a key missing from the JSON leaves null, which callers have
 * to tell apart from an explicit false.
 */
data class AssetPermissionResponse(
    @SerializedName("createAssetComment") val createAssetComment: Boolean?,
    @SerializedName("viewAssetComment") val viewAssetComment: Boolean?,
    @SerializedName("editAsset") val editAsset: Boolean?,
    @SerializedName("viewAsset") val viewAsset: Boolean?,
    @SerializedName("deleteAsset") val deleteAsset: Boolean?,
    @SerializedName("viewAssetRestricted") val viewAssetRestricted: Boolean?,
    @SerializedName("changeAssetResponsible") val changeAssetResponsible: Boolean?,
    @SerializedName("deleteAssetCategory") val deleteAssetCategory: Boolean?,
    @SerializedName("changeAssetCategory") val changeAssetCategory: Boolean?,
    @SerializedName("shareAsset") val shareAsset: Boolean?,
    @SerializedName("editAssetCategory") val editAssetCategory: Boolean?,
    @SerializedName("addAssetCategory") val addAssetCategory: Boolean?
)
