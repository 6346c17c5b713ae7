/*
 * Writes a picked date into the shared Calendar, then has the presenter validate it as the start
 * date.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import java.util.Calendar

class OnStartDateSelected(
    private val calendar: Calendar,
    private val presenter: OrderCreatePresenter
) : (Int, Int, Int) -> Unit {
    override fun invoke(year: Int, month: Int, day: Int) {
        // Month is zero-based, so 0 means January.
        calendar.set(year, month, day)
        presenter.checkIfValidStartDate(calendar)
    }

}
