/*
 * Declares the calls a presenter makes on this screen, and the Moxy annotations set how each is
 * replayed: the dialog call runs once, while the latest value of each setter is kept and given to
 * a view that attaches later.
 */
package com.dortevel.android.presentation.view.team

import com.dortevel.android.presentation.view.base.BaseView

import java.util.HashMap

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface JoinDepartmentView : BaseView {

    @OneExecution
    fun openEmployeeSelectionDialog(workspaceId: Int, managerId: Int, queryMap: HashMap<String, String>)

    @AddToEndSingle
    fun setupPosition(position: String?)

    @AddToEndSingle
    fun setupBenchReason(benchReason: String?)

    @AddToEndSingle
    fun setEnableIsOwnerCheckbox(managerIsNull: Boolean)

    @AddToEndSingle
    fun setEnableManagerSelect(isOwner: Boolean)
}
