/*
 * Period schedule model for a deal, wrapping one Schedule.
 */
package com.dortevel.android.presentation.adapter.schedule

import com.dortevel.android.domain.entities.Schedule

class DealPeriodScheduleViewModel(override val schedule: Schedule) : PeriodScheduleViewModel(schedule)
