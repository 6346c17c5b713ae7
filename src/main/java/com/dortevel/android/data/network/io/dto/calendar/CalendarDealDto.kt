package com.dortevel.android.data.network.io.dto.calendar

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A deal as a calendar entry. isDone tells a completed deal from one in progress.
 */
data class CalendarDealDto(
    @SerializedName("dealId") val dealId: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("dateStart") val dateStart: Date?,
    @SerializedName("dateEnd") val dateEnd: Date?,
    @SerializedName("isCustomer") val isCustomer: Boolean?,
    @SerializedName("status") val status: String?,
    @SerializedName("isDone") val isDone: Boolean?,
)
