/*
 * Work log entry body with an integer value, a description and a start time string, all nullable.
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

data class OrderWorkLogBody(
    @SerializedName("value") val value: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("startedAt") val startedAt: String?,
)
