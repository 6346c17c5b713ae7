/*
 * Declares the task-log screen's view contract; each annotation picks how Moxy's generated view
 * state queues the call: AddToEndSingle keeps the latest call for replay, OneExecution delivers it
 * once.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.tasks.TaskLogEntity
import com.dortevel.android.presentation.view.base.BaseView

import io.realm.RealmResults

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface TaskLogView : BaseView {
    @AddToEndSingle
    fun loadData(data: RealmResults<TaskLogEntity>)
    @AddToEndSingle
    fun updateData()
    @AddToEndSingle
    fun notifyItems()

    @OneExecution
    fun resetOffset()

    @OneExecution
    fun changeVisibilityEmptyView(isEmpty: Boolean)

    @OneExecution
    fun scrollToTop()
}
