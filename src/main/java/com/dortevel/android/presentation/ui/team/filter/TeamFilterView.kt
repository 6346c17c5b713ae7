/*
 * Adds department and role selectors to the BaseFilterView contract, and marks both as one-shot
 * for the generated view state.
 */
package com.dortevel.android.presentation.ui.team.filter

import com.dortevel.android.presentation.view.base.BaseFilterView

import java.util.ArrayList

import moxy.viewstate.strategy.alias.OneExecution

interface TeamFilterView : BaseFilterView {

    /**
     * OneExecution makes the view state deliver this dialog once, never replaying it on re-attach.
     */
    @OneExecution
    fun openDepartmentSelectionDialog(workspaceId: Int, selectedDepartmentIds: ArrayList<Int>)

    /**
     * Also one-shot; the selected role is passed through unchanged.
     */
    @OneExecution
    fun openEmployeeRoleSelector(selectedFilerRole: Int)

}
