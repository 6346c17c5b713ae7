/*
 * Gson body naming a related item by id and type, with the id always stored and sent as a string.
 */
package com.dortevel.android.data.network.io.request.assets

import com.google.gson.annotations.SerializedName

/**
 * A Long id such as 42 goes through toString and serialises as "42".
 */
data class AssetRelationRequest(
    @SerializedName("relationId")
    val relationId: String,

    @SerializedName("relationType")
    val relationType: String
) {
    // Secondary constructor to handle Long input
    constructor(relationId: Long, relationType: String) : this(
        relationId.toString(),
        relationType
    )
}
