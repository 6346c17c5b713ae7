/*
 * Callback that receives the Calendar of a tapped calendar page day.
 */
package com.dortevel.components.widget.calendar

import java.util.Calendar

fun interface OnDaySelectionListener {

    fun onDaySelected(calendar: Calendar)
}
