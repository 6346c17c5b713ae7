/*
 * Carries one attendee record decoded from JSON, with nested employee, relation and scheduler
 * objects.
 */
package com.dortevel.feature.calendar.data.io.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails on a JSON null for id, dateStart or dateEnd; both dates stay unparsed strings.
 */
@Serializable
data class AttendeeRecordResponse(
    val id: Long,
    val title: String?,
    val location: String?,
    val employee: EmployeeResponse?,
    val status: String?,
    val relation: RelationResponse?,
    val dateStart: String,
    val dateEnd: String,
    val gEventId: String?,
    val gEventUrl: String?,
    val recurringGEventId: String?,
    val recurringRecordId: Long?,
    val scheduler: SchedulerResponse?,
)
