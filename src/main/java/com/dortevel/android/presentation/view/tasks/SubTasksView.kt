/*
 * Declares the commands the sub-task screen receives from its presenter. Here loadData is
 * OneExecution, so data already delivered is not replayed to a view that attaches later.
 * notifyItems and setTaskProgressBar keep their latest call for replay.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.tasks.SubTaskEntity
import com.dortevel.android.presentation.view.base.BaseView

import io.realm.RealmResults

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface SubTasksView : BaseView {
    @OneExecution
    fun loadData(tasks: RealmResults<SubTaskEntity>)

    @AddToEndSingle
    fun notifyItems()

    @OneExecution
    fun changeEnabledAddButton(predicate: Boolean)

    @OneExecution
    fun changeVisibilityAddButton(predicate: Boolean)

    @OneExecution
    fun openSubTaskCreationFragment(taskId: Int)

    @OneExecution
    fun openTaskDetailsClick(taskId: Int)

    @AddToEndSingle
    fun setTaskProgressBar(taskCountValue: Int, rejectedCountValue: Int, completedCountValue: Int)
}
