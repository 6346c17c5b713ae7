/*
 * Adds a person list and a members dialog to the shared notification, status and search view
 * contract. The list is kept and replayed to a reattached view, and the dialog is shown once.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.presentation.view.base.BaseNotificationsStatusSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface EventsCalendarView : BaseNotificationsStatusSearchView {
    @AddToEndSingle
    fun setListPersons(employees: List<EmployeeShort>)

    @OneExecution
    fun openMembersSelectionDialog(workspaceId: Int, selectedIds: List<Int>)
}
