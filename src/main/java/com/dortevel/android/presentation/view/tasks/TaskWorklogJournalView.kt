/*
 * Declares the commands the work-log journal screen accepts from its presenter, each annotated
 * with a Moxy strategy that decides whether the command is replayed when a view attaches.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.tasks.TaskWorkLogEntity
import com.dortevel.android.domain.entities.tasks.TaskPermission
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface TaskWorklogJournalView : BaseView {
    /**
     * Kept after delivery, so each newly attached view scrolls to top again.
     */
    @AddToEndSingle
    fun scrollToTop()

    /**
     * Delivered once and not replayed on later attaches.
     */
    @OneExecution
    fun loadData(workLogRecords: List<TaskWorkLogEntity>, currentUserId: Int, permission: TaskPermission?)

    @OneExecution
    fun updateData()

    @OneExecution
    fun openAddWorkLogPicker()

    @OneExecution
    fun openEditWorkLogPicker(workLog: TaskWorkLogEntity)

    @OneExecution
    fun addWorkLog(workLog: TaskWorkLogEntity)

    @OneExecution
    fun updateWorkLog(workLog: TaskWorkLogEntity)

    @OneExecution
    fun deleteWorkLog(workLog: TaskWorkLogEntity)

    @OneExecution
    fun changeEmptyViewVisibility(isVisible: Boolean)
}
