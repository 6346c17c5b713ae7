package com.dortevel.android.data.network.io.request.storage

import com.google.gson.annotations.SerializedName

/**
 * Serializes to a single-field body: {"title": name}.
 */
data class StorageEditNameRequest(
    @SerializedName("title") val title: String
)
