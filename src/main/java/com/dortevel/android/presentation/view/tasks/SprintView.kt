/*
 * Declares the commands the sprint list screen receives from its presenter. The strategy on each
 * method sets delivery: AddToEndSingle keeps only the latest call for views that attach later, and
 * OneExecution delivers a call once.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.presentation.view.base.BaseView

import io.realm.RealmResults

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface SprintView : BaseView {
    @OneExecution
    fun scrollToTop()

    @AddToEndSingle
    fun loadData(sprints: RealmResults<SprintEntity>)

    @AddToEndSingle
    fun updateData()

    @AddToEndSingle
    fun notifyItems()

    @AddToEndSingle
    fun changeVisibilityEmptyView(predicate: Boolean)

    @OneExecution
    fun openSprintCreationScreen(projectId: Int)

    @OneExecution
    fun changeSprintsCounter(count: Int)

    @OneExecution
    fun goToTaskTab()
}
