/*
 * Day schedule model for a deal, wrapping one Schedule.
 */
package com.dortevel.android.presentation.adapter.schedule

import com.dortevel.android.domain.entities.Schedule

class DealDayScheduleViewModel(override val schedule: Schedule) : DayScheduleViewModel(schedule)
