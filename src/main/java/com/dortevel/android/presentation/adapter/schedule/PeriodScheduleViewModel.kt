/*
 * Sealed schedule model for period entries, with deal and request variants.
 */
package com.dortevel.android.presentation.adapter.schedule

import com.dortevel.android.domain.entities.Schedule

sealed class PeriodScheduleViewModel(override val schedule: Schedule) : ScheduleViewModel(schedule)
