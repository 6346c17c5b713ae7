/*
 * Declares the template-choosing screen's presenter-to-view calls. Each call is annotated with a
 * Moxy strategy that decides whether it is replayed to a view that attaches later.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.tasks.TaskTemplateEntity
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.presentation.view.base.BaseView

import io.realm.RealmResults

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface TaskCreateChooseTemplateView : BaseView {
    @OneExecution
    fun loadData(templates: RealmResults<TaskTemplateEntity>)

    @OneExecution
    fun openTaskCreationScreen(actionMode: TaskActionMode, template: TaskTemplateEntity)

    @AddToEndSingle
    fun changeVisibilityEmptyView(visible: Boolean)
}
