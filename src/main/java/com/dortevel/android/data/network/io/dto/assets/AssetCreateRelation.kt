/*
 * Pairs a relation type with a string relationId; the type reuses AssetRelationTypeResponse, so it
 * is written with that class's field names.
 */
package com.dortevel.android.data.network.io.dto.assets

import com.google.gson.annotations.SerializedName

data class AssetCreateRelation(
    @SerializedName("relationType") val relationType: AssetRelationTypeResponse,
    @SerializedName("relationId") val relationId: String
)
