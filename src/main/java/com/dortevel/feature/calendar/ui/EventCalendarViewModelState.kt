/*
 * Holds the calendar screen's state: a status message, the loaded attendee records, and
 * custom-event fields, which default to null, false or empty.
 */
package com.dortevel.feature.calendar.ui

import com.dortevel.feature.calendar.domain.entity.AttendeeRecordEntity

data class EventCalendarViewModelState(
    var customEventTitle : String? = null,
    var customEventStart : Long? = null,
    var customEventEnd : Long? = null,
    var isCustom : Boolean = false,
    var message: String? = null,
    var records: List<AttendeeRecordEntity> = listOf()
)
