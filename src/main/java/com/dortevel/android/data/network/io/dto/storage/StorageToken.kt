package com.dortevel.android.data.network.io.dto.storage

import com.google.gson.annotations.SerializedName

/**
 * The storage server's bearer token.
 */
data class StorageToken(
    @SerializedName(value = "accessToken")
    val accessToken: String,
)
