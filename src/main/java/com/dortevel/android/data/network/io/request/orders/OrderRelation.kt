/*
 * Pairs an object id and its RelationType with the related asset object, each read or written by
 * Gson under its annotated key.
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.assets.AssetRelationObjectResponse

data class OrderRelation(
    @SerializedName("objectId")
    val objectId: Int,
    @SerializedName("type")
    val type: RelationType,
    @SerializedName("relation")
    val relation: AssetRelationObjectResponse
)
