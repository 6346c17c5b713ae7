/*
 * Gson request body naming an entity by type, with the id sent as a string.
 */
package com.dortevel.android.data.network.io.request.storage

import com.google.gson.annotations.SerializedName

data class StorageDeleteRequest(
    @SerializedName("entityType") val entityType: String,
    @SerializedName("entityId") val entityId: String
)
