/*
 * Declares the sprint creation screen's calls; annotations set the replay strategy: calendar and
 * back navigation run once, while title and dates keep only their latest value.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.presentation.view.base.BaseView
import java.util.Calendar
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface SprintCreationView : BaseView {
    @OneExecution
    fun openCalendar(calendar: Calendar, onSelected: (year: Int, month: Int, day: Int) -> Unit)

    @AddToEndSingle
    fun setupTitle(title: String)

    @AddToEndSingle
    fun setupDateStart(dateStart: String)

    @AddToEndSingle
    fun setupDateEnd(dateEnd: String)

    @OneExecution
    fun goBack()
}
