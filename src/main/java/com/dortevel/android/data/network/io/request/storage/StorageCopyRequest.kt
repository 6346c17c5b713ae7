/*
 * Gson request body naming an entity by type string and integer id, plus an inComment flag.
 */
package com.dortevel.android.data.network.io.request.storage

import com.google.gson.annotations.SerializedName

data class StorageCopyRequest(
    @SerializedName("entityType") val entityType: String,
    @SerializedName("entityId") val entityId: Int,
    @SerializedName("inComment") val inComment: Boolean
)
