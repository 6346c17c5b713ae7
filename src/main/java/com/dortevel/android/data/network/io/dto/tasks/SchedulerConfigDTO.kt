/*
 * Schedule settings read from JSON, every field nullable: active flag, frequency interval and
 * type, weekday names and next run date as text.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName

data class SchedulerConfigDTO(
    @SerializedName("isActive") val isActive: Boolean?,
    @SerializedName("freqInterval") val freqInterval: Int?,
    @SerializedName("weekdays") val weekdays: List<String>?,
    @SerializedName("freqType") val freqType: String?,
    @SerializedName("nextRunDate") val nextRunDate: String?,
)
