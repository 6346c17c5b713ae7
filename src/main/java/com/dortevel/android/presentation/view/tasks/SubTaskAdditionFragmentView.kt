/*
 * Declares the calls a presenter can make on the sub-task addition screen. Each is marked
 * @OneExecution, so Moxy queues a call made while no view is attached and runs it once when a view
 * attaches.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.presentation.view.base.BaseView

import java.util.Calendar
import java.util.Date

import moxy.viewstate.strategy.alias.OneExecution

interface SubTaskAdditionFragmentView : BaseView {

    @OneExecution
    fun openEmployeeSelectionDialog(workspaceId: Int)
    @OneExecution
    fun setupResponsibleField()
    @OneExecution
    fun setupTitleField(title: String)
    /**
     * openCalendar and openDataTimePicker hand the view a callback, so the chosen values come back
     * through that lambda, not through another method of this interface.
     */
    @OneExecution
    fun openCalendar(calendar: Calendar, onSelected: (year: Int, month: Int, dayOfMonth: Int) -> Unit)
    @OneExecution
    fun openDataTimePicker(onTimeSelected: (hourOfDay: Int, minute: Int) -> Unit)
    @OneExecution
    fun setupDateFinishField(dateEnd: Date?)
    @OneExecution
    fun openTaskCreation(item: TaskKind)
    @OneExecution
    fun close()
}
