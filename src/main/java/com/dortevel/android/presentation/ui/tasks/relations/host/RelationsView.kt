/*
 * Declares the calls a presenter makes on the task relations screen, on top of BaseView: enabling
 * adding, showing the relations with a delete flag, and opening the add screen, each delivered
 * once.
 */
package com.dortevel.android.presentation.ui.tasks.relations.host

import com.dortevel.android.data.database.tasks.TaskRelationEntity
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.OneExecution

interface RelationsView : BaseView {

    @OneExecution
    fun setupAddTaskRelation(canAddRelation: Boolean)

    @OneExecution
    fun loadData(relations: List<TaskRelationEntity>, canDeleteRelation: Boolean)

    @OneExecution
    fun openAddRelation(taskId: Int)
}
