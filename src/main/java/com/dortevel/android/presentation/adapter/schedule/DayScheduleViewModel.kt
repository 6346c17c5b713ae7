/*
 * Sealed schedule model for single-day entries, with deal and request variants.
 */
package com.dortevel.android.presentation.adapter.schedule

import com.dortevel.android.domain.entities.Schedule

sealed class DayScheduleViewModel(override val schedule: Schedule) : ScheduleViewModel(schedule)
