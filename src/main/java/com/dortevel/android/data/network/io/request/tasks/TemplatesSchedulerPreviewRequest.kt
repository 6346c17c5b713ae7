/*
 * Gson body for a scheduler preview request, carrying the date range, frequency type, interval and
 * weekdays; every field is nullable but has no default, so each must be passed.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

class TemplatesSchedulerPreviewRequest(
    @SerializedName("dateEnd")
    val dateEnd: String?,
    @SerializedName("dateStart")
    val dateStart: String?,
    @SerializedName("freqType")
    val freqType: String?,
    @SerializedName("freqInterval")
    val freqInterval: Int?,
    @SerializedName("weekdays")
    val weekdays: List<String>?,
)
