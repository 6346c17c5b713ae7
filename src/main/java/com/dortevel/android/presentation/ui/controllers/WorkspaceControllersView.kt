/*
 * Declares the controllers screen's view calls, and each annotation picks the Moxy strategy that
 * decides whether the state class replays that call to a reattached view.
 */
package com.dortevel.android.presentation.ui.controllers

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.presentation.view.base.BaseView

import java.util.HashMap

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface WorkspaceControllersView : BaseView {

    /**
     * Only the latest count is replayed on attach.
     */
    @AddToEndSingle
    fun setupControllersCount(count: Int)

    @OneExecution
    fun openAddControllerDialog(workspaceId: Int, query: HashMap<String, String>)

    /**
     * Delivered once and not replayed after it has run.
     */
    @OneExecution
    fun loadData(controllers: List<EmployeeEntity>)

    @OneExecution
    fun deleteController(controller: EmployeeEntity)

    @OneExecution
    fun changeVisibilityEmptyView(isVisible: Boolean)
}
