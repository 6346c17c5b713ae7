/*
 * Screen calls a presenter uses to pick a sprint, show its name and navigate; each annotation
 * picks the Moxy strategy for queuing calls made while no view is attached.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.presentation.view.base.BaseView
import java.util.HashMap
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface BacklogSendToWorkView: BaseView {
    @OneExecution
    fun openSprintSelectionDialog(workspaceId: Int, projectId: Int,queryMap: HashMap<String,String>)
    @OneExecution
    fun moveToNextScreen(projectId: Int,sprintId :Int,sprintName:String)
    @AddToEndSingle
    fun setSelectionSprint(sprintName:String)
    @OneExecution
    fun goBack()
}
