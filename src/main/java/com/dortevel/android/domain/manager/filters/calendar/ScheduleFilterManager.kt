package com.dortevel.android.domain.manager.filters.calendar

/**
 * The schedule screen's filter holder, provided as a singleton. It has no criteria yet.
 */
class ScheduleFilterManager
