/*
 * Holds a count, nullable next and previous strings, and a list of attendee records.
 */
package com.dortevel.feature.calendar.domain.entity

data class AttendeeRecordsEntity(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<AttendeeRecordEntity>
)
