/*
 * Holds one attendee record decoded by kotlinx.serialization: an id, a status string, the
 * employee, and a contact that may be null.
 */
package com.dortevel.feature.calendar.data.io.response

import com.dortevel.specification.data.order.io.response.ContactResponse
import com.dortevel.specification.data.order.io.response.employee.EmployeeResponse
import kotlinx.serialization.Serializable

@Serializable
data class AttendeeRecordShortResponse(
    val id: Long,
    val status: String,
    val employee: EmployeeResponse,
    val contact: ContactResponse?
)
