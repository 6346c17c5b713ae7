/*
 * Serializable attendee entry with a required id, plus a status string, employee and contact that
 * may each be null.
 */
package com.dortevel.feature.calendar.data.io.response

import kotlinx.serialization.Serializable

@Serializable
internal data class RecordAttendeesShortResponse(
    val id: Long,
    val status: String?,
    val employee: EmployeeResponse?,
    val contact: ContactResponse?
)
