/*
 * Holds one page of attendee records: a count, nullable next and previous strings, and a results
 * list that may be null.
 */
package com.dortevel.feature.calendar.data.io.response

import kotlinx.serialization.Serializable

@Serializable
data class AttendeeRecordsResponse(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<AttendeeRecordResponse>?
)
