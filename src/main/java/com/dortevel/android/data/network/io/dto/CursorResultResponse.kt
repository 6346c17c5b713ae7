package com.dortevel.android.data.network.io.dto

import com.google.gson.annotations.SerializedName

/**
 * Cursor-paged list envelope: next is the link to the following page, null on the last one.
 */
data class CursorResultResponse<T>(
    @SerializedName("count")
    val count: Int,
    @SerializedName("next")
    val next: String?,
    @SerializedName("results")
    val results: List<T>
)
