/*
 * Gson maps one asset relation into its id, a string objectId, an enum relation kind, the related
 * item and an optional icon.
 */
package com.dortevel.android.data.network.io.dto.assets

import com.google.gson.annotations.SerializedName

data class AssetRelationResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("objectId") val objectId: String,
    @SerializedName("type") val type: AssetRelationTypeResponse,
    @SerializedName("relation") val relation: AssetRelationObjectResponse,
    @SerializedName("icon") val icon: String?
)
