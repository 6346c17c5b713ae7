/*
 * Turns hours and dates into the label strings shown by the week view.
 */
package com.dortevel.android.presentation.ui.calendar.calendar.weekview

import java.util.Calendar

interface DateTimeInterpreter {
    fun interpretTime(hour: Int): String
    fun interpretDate(date: Calendar): String
    fun interpretDay(date: Calendar): String
}
