/*
 * Generic envelope holding two counts and a results list of T.
 */
package com.dortevel.android.data.network.io.dto.notifications

import com.google.gson.annotations.SerializedName

/**
 * Gson can only build T elements when given the full generic type.
 */
data class NotificationResponse<T>(
    @SerializedName("countNotViewed") val countNotViewed: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("results") val results: List<T>
)
