/*
 * Sealed base for schedule rows; each holds the Schedule it shows.
 */
package com.dortevel.android.presentation.adapter.schedule

import com.dortevel.android.domain.entities.Schedule

sealed class ScheduleViewModel(open val schedule: Schedule)
