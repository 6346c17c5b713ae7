/*
 * Adapts a per-month listener to WeekViewLoader by numbering months as year*12 plus the zero-based
 * month.
 */
package com.dortevel.android.presentation.ui.calendar.calendar.weekview

import java.util.Calendar

class MonthLoader(val onMonthChangeListener: MonthChangeListener) :
    WeekViewLoader {
    override fun toWeekViewPeriodIndex(instance: Calendar?): Double {
        if (instance == null) {
            return 0.0
        }
        // For example, 15 March 2024 gives 2024*12+2 = 24290, plus 14/30 ≈ 24290.47.
        return (
                instance[Calendar.YEAR] * 12
                        + instance[Calendar.MONTH] +
                        (instance[Calendar.DAY_OF_MONTH] - 1) / 30.0
                ).toDouble()
    }

    override fun onLoad(periodIndex: Int): List<WeekViewEvent>? {
        // For 24290, this yields year 2024 and one-based month 3.
        return onMonthChangeListener.onMonthChange(periodIndex / 12, periodIndex % 12 + 1)
    }

    interface MonthChangeListener {
        fun onMonthChange(newYear: Int, newMonth: Int): List<WeekViewEvent>?
    }
}
