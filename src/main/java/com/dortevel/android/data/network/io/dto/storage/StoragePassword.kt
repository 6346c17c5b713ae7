package com.dortevel.android.data.network.io.dto.storage

import com.google.gson.annotations.SerializedName

/**
 * The workspace's storage password, sent with the user id to the storage auth endpoint.
 */
class StoragePassword(
    @SerializedName(value = "password")
    val password: String,
)
