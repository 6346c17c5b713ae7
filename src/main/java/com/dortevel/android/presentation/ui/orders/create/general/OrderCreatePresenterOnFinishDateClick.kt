/*
 * Applies a picked date to a calendar and checks its finishDay() value as the finish date.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.components.ext.finishDay

import java.util.Calendar

internal fun OrderCreatePresenter.onFinishDateSelected(calendar: Calendar, year: Int, month: Int, day: Int) {
    // This changes the caller's calendar in place, and month is zero-based as Calendar expects.
    calendar.set(year, month, day)

    checkIfValidFinishDate(calendar.finishDay())
}
