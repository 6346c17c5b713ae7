/*
 * Declares the view contract for the events calendar filter screen, adding to BaseFilterView a
 * one-shot dialog for picking contact responsibles and a replayed setter for the chosen employees.
 */
package com.dortevel.android.presentation.ui.eventscalendar.filter

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.presentation.view.base.BaseFilterView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface EventsCalendarFilterView : BaseFilterView {

    @OneExecution
    fun openContactResponsibleSelectionDialog(workspaceId: Int, selectionIds: ArrayList<Int>)

    @AddToEndSingle
    fun setupSelectedContactResponsibles(employee: List<EmployeeEntity>)
}
