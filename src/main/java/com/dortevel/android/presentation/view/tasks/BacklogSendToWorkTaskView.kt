/*
 * Commands a presenter sends to this screen; the Moxy annotations keep only the latest loadData
 * and updateToolbarCounter call for replay, while goBack is delivered once.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface BacklogSendToWorkTaskView : BaseView {

    @AddToEndSingle
    fun loadData(list: List<TaskEntity>)

    @OneExecution
    fun goBack()

    @AddToEndSingle
    fun updateToolbarCounter(size: Int)
}
