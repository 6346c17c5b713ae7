/*
 * Request body for a scheduler setting, mapped by Gson to the JSON keys shown.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

/**
 * freqInterval and freqType must always be supplied, while weekdays and isActive may be passed as
 * null.
 */
data class SchedulerConfigRequest(
    @SerializedName("freqInterval") val freqInterval: Int,
    @SerializedName("weekdays") val weekdays: List<String>?,
    @SerializedName("freqType") val freqType: String,
    @SerializedName("isActive") val isActive: Boolean?
)
