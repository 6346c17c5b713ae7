/*
 * Three attendee record statuses; AttendeeRecordEntity keeps its status as a plain String, not as
 * this enum.
 */
package com.dortevel.feature.calendar.domain.entity

enum class AttendeeRecordStatus {
    ACCEPTED,
    REJECTED,
    POSSIBLE
}
