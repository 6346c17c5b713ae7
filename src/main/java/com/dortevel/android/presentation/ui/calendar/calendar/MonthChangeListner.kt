package com.dortevel.android.presentation.ui.calendar.calendar

/**
 * Told when the expandable top calendar turns to another month. Unlike
 * weekview.MonthLoader.MonthChangeListener, which supplies a month's events to the week view,
 * this one only reports the month now shown.
 */
interface MonthChangeListner {
    fun onmonthChange(monthModel: MonthModel?)
}
