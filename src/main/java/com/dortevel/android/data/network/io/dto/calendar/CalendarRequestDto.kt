package com.dortevel.android.data.network.io.dto.calendar

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * An order request as a calendar entry.
 */
data class CalendarRequestDto(
    @SerializedName("orderId") val orderId: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("dateStart") val dateStart: Date?,
    @SerializedName("dateEnd") val dateEnd: Date?,
    @SerializedName("isCustomer") val isCustomer: Boolean?,
    @SerializedName("status") val status: String?,
)
