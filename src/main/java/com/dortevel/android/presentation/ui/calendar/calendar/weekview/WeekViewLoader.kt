/*
 * Maps a date to a fractional period index and loads events for one whole period.
 */
package com.dortevel.android.presentation.ui.calendar.calendar.weekview

import java.util.Calendar

interface WeekViewLoader {
    fun toWeekViewPeriodIndex(instance: Calendar?): Double
    fun onLoad(periodIndex: Int): List<WeekViewEvent>?
}
