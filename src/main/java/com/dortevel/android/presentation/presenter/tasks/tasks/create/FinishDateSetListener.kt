/*
 * Handles a picked finish date by writing it into the shared calendar and sending
 * calendar.finishDay() to the presenter for validation.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create

import com.dortevel.components.ext.finishDay
import java.util.Calendar

private class FinishDateSetListener(

    private val calendar: Calendar,

    private val presenter: TaskCreationPresenter
) : (Int, Int, Int) -> Unit {

    override fun invoke(year: Int, month: Int, dayOfMonth: Int) {
        // Calendar.set leaves the time fields as they were, and month counts from zero.
        calendar.set(year, month, dayOfMonth)
        presenter.checkIfValidFinishDate(calendar.finishDay())
    }
}
