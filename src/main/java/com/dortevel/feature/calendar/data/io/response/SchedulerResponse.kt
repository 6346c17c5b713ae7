/*
 * Carries one scheduler entry decoded by kotlinx.serialization, keeping the dates and frequency
 * type as raw strings and the recurrence details as nullable values.
 */
package com.dortevel.feature.calendar.data.io.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under default Json settings every key, including the
 * nullable ones, must be present when decoding.
 */
@Serializable
data class SchedulerResponse(

    @SerialName("dateStart")
    val dateStart: String,

    @SerialName("dateEnd")
    val dateEnd: String,

    @SerialName("lastDateEnd")
    val lastDateEnd: String?,

    @SerialName("freqType")
    val freqType: String,

    @SerialName("freqInterval")
    val freqInterval: Long,

    @SerialName("weekdays")
    val weekdays: List<String>?,

    @SerialName("nextDateStart")
    val nextDateStart: String?,

    @SerialName("nextDateEnd")
    val nextDateEnd: String?,

    @SerialName("until")
    val until: String?,

    )
