/*
 * Declares the commands a presenter can send to the task list screen, on top of the commands of
 * the base search view. The annotation on each method picks the Moxy strategy, which decides
 * whether a call is kept and replayed to a view that attaches later.
 */
package com.dortevel.android.presentation.ui.tasks.list

import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.enums.tasks.TaskShortFilter
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import com.dortevel.components.dialog.DialogFieldModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface TasksView : BaseSimpleSearchView {

    /**
     * OneExecution runs the call once. If no view is attached, the call waits in the queue until
     * one is.
     */
    @OneExecution
    fun openTaskDetailsClick(taskId: Int, currentWorkspaceId: Int)

    /**
     * AddToEndSingle keeps only the newest call of this method, and replays it to any view that
     * attaches later.
     */
    @AddToEndSingle
    fun setupShortFilter(shortFilter: TaskShortFilter)

    @OneExecution
    fun scrollToTop()

    @AddToEndSingle
    fun loadData(tasks: List<Task>, userId: Int, isLoadMore: Boolean)

    @AddToEndSingle
    fun updateTask(task: Task)

    @AddToEndSingle
    fun removeTask(task: Task)

    @AddToEndSingle
    fun updateData()

    @OneExecution
    fun openTaskCreationScreen()

    @AddToEndSingle
    fun changeTasksCounter(count: Int)

    @OneExecution
    fun resetOffset()

    @OneExecution
    fun openSortDialog(selectonId: Int?, sortFields: List<DialogFieldModel>)

    @AddToEndSingle
    fun setupSort(dialogFieldModel: DialogFieldModel)

    @AddToEndSingle
    fun changeVisibilitySubordinatesFilter(isVisible: Boolean)

    @OneExecution
    fun openEditScreen(taskId: Int)

    @OneExecution
    fun openSendToWorkScreen(taskId: Int, projectId: Int)
}
