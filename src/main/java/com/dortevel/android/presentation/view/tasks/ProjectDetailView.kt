/*
 * Declares what a project's detail screen can be told to do beyond the shared filter view, with a
 * Moxy strategy for each call that decides how it is replayed to the view.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.presentation.view.filters.BaseFilterFragmentView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ProjectDetailView : BaseFilterFragmentView {

    @OneExecution
    fun openTaskCreation()

    @AddToEndSingle
    fun setProjectDetailData(project: ProjectEntity, isManager: Boolean)

    @OneExecution
    fun showNotFoundError()

    @OneExecution
    fun showPermissionDeniedError()
}
