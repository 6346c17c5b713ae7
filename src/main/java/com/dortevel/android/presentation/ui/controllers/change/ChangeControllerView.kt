/*
 * Declares the calls a presenter can make on this view beyond BaseView; each annotation picks the
 * Moxy strategy that decides whether a call is replayed after the view reattaches.
 */
package com.dortevel.android.presentation.ui.controllers.change

import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ChangeControllerView : BaseView {

    @OneExecution
    fun openEmployeeSelectionDialog(workspaceId: Int)

    @AddToEndSingle
    fun setNewController(newController: EmployeeShort?)

    @AddToEndSingle
    fun toggleErrorMessage(errorMessage: String?)

    @OneExecution
    fun backToControllersScreen()
}
