/*
 * Moxy view contract through which the presenter shows a list of employees and asks for a member
 * selection dialog.
 */
package com.dortevel.android.presentation.ui.assets.access

import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface AssetAccessView : BaseView {

    /**
     * AddToEndSingle keeps only the latest list, so a reattached view gets it again.
     */
    @AddToEndSingle
    fun setListPersons(employees: List<EmployeeShort>)

    /**
     * OneExecution runs the dialog request once and does not replay it when the view reattaches.
     */
    @OneExecution
    fun openMembersSelectionDialog(workspaceId: Int, selectedIds: List<Int>)
}
