package com.dortevel.android.presentation.ui.calendar.calendar

import org.joda.time.LocalDate

/**
 * Posted when the schedule list scrolls into another month. mdy is the scroll direction (positive
 * when scrolling down, 0 for no animation).
 */
class MonthChange(var message: LocalDate, var mdy: Int)
