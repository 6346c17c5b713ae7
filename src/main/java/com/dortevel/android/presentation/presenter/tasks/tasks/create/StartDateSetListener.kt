/*
 * Handles a picked start date by setting it on the shared calendar and passing the calendar itself
 * to the presenter for validation.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create

import java.util.Calendar

private class StartDateSetListener(

    private val calendar: Calendar,

    private val presenter: TaskCreationPresenter
) : (Int, Int, Int) -> Unit {

    override fun invoke(year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(year, month, dayOfMonth)
        presenter.checkIfValidStartDate(calendar)
    }
}
