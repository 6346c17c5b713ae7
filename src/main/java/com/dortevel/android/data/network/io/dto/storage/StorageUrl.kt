package com.dortevel.android.data.network.io.dto.storage

import com.google.gson.annotations.SerializedName

/**
 * A link to view or download one attachment or version.
 */
data class StorageUrl(
    @SerializedName(value = "url")
    val url: String,
)
