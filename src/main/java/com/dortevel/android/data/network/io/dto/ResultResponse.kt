/*
 * Pairs a count with a list of results of type T, as Gson maps them from JSON.
 */
package com.dortevel.android.data.network.io.dto

import com.google.gson.annotations.SerializedName

data class ResultResponse<T>(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val results: List<T>
)
