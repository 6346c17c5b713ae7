/*
 * Declares the commands a presenter sends to the short task-creation screen. Each command's Moxy
 * strategy annotation decides whether a view that attaches later still receives it.
 */
package com.dortevel.android.presentation.ui.tasks.create.shortform

import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.presentation.view.base.BaseView
import com.dortevel.components.contracts.FileModel
import java.util.Calendar
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface TaskCreationShortView : BaseView {
    @OneExecution
    fun openEmployeeSelectionDialog(workspaceId: Int, responsibleId: Int)

    @OneExecution
    fun openCalendar(calendar: Calendar, onSelected: (year: Int, month: Int, day: Int) -> Unit)

    @OneExecution
    fun openDataTimePicker(onTimeSelected: (hour: Int, minute: Int) -> Unit)

    @OneExecution
    fun goBack(taskId: Int)

    @OneExecution
    fun openFullTaskSettings(predefinedTaskData: TaskData)

    /**
     * AddToEndSingle keeps only the latest call, so a recreated view is handed the current
     * attachment, null included.
     */
    @AddToEndSingle
    fun fillAttachedFile(attachedFile: FileModel?)

    @AddToEndSingle
    fun setVisibleAttachFileView(fileChoose: Boolean)
}
