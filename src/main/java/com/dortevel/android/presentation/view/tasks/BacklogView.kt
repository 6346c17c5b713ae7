package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.enums.tasks.TaskShortFilter
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import com.dortevel.components.dialog.DialogFieldModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Each annotation sets how a call is kept for views that attach later. AddToEndSingle keeps only
 * the latest call of that method, and OneExecution keeps a call until it has been delivered once.
 */
interface BacklogView : BaseSimpleSearchView {

    @OneExecution
    fun scrollToTop()

    /**
     * Only the last loadData is kept. The presenter passes its whole task list each time, so a
     * re-attached view still gets every loaded page, together with the last isLoadMore flag.
     */
    @AddToEndSingle
    fun loadData(
            tasks: List<Task>,
            userId: Int,
            isLoadMore: Boolean
    )

    @AddToEndSingle
    fun updateTask(task: Task)

    @AddToEndSingle
    fun removeTask(task: Task)

    @AddToEndSingle
    fun updateData()

    @AddToEndSingle
    fun changeTasksCounter(count: Int)

    @AddToEndSingle
    fun setupShortFilter(shortFilter: TaskShortFilter)

    @OneExecution
    fun resetOffset()

    @AddToEndSingle
    fun setupSort(dialogFieldModel: DialogFieldModel)

    @OneExecution
    fun openTaskCreationScreen()

    @OneExecution
    fun changeVisibilitySubordinatesFilter(isVisible: Boolean)

    @OneExecution
    fun openTaskDetailsClick(taskId: Int, currentWorkspaceId: Int)

    @OneExecution
    fun openEditScreen(taskId: Int)

    @OneExecution
    fun openSendToWorkScreen(taskId: Int, projectId: Int)
}
