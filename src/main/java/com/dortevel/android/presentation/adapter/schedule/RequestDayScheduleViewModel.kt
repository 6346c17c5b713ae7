/*
 * Day schedule model for a request, wrapping one Schedule.
 */
package com.dortevel.android.presentation.adapter.schedule

import com.dortevel.android.domain.entities.Schedule

class RequestDayScheduleViewModel(override val schedule: Schedule) : DayScheduleViewModel(schedule)
