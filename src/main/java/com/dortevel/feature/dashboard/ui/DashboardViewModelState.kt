/*
 * Holds the dashboard's display values: the next calendar event, task counts, worklog totals and
 * flags for loading, notifications and the calendar sync widget.
 */
package com.dortevel.feature.dashboard.ui

/**
 * Value fields start as null until set, and flags start false. All fields are var, so instances
 * can be changed in place.
 */
data class DashboardViewModelState (
    // Next event related properties
    var dayName: String? = null,
    var dayOfMonth: String? = null,
    var eventName: String? = null,
    var eventStartTime: String? = null
,   var eventEndTime: String? = null,
    var remainingEventsCount: Int? = null,
    var activeTasks: Int? = null,
    var expiredTasks: Int? = null,
    var worklogToday: Long? = null,
    var worklogMonth: Long? = null,
    var hideGoogleCalendarSyncWidget: Boolean = false,
    var isLoading: Boolean = false,
    var isHasNotifications: Boolean = false,
    // Error message to be shown
    var message: String? = null
)
