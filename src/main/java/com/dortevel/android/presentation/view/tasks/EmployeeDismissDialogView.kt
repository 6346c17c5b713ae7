/*
 * Declares the dismiss-dialog calls a presenter can make beyond BaseView, with annotations
 * choosing which calls are kept for replay (the three detail setters) and which run once (the
 * selection dialog and dismiss).
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.presentation.view.base.BaseView

import java.util.HashMap

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface EmployeeDismissDialogView : BaseView {
    @AddToEndSingle
    fun setDismissEmployeeDetail(dismissEmployee: String, manager: String)
    @AddToEndSingle
    fun setDismissManagerDetail(dismissEmployee: String, manager: String, department: String)
    @AddToEndSingle
    fun setDismissOwnerDetail()
    @OneExecution
    fun openEmployeeSelectionDialog(workspaceId: Int, queryMap: HashMap<String, String>, dialogTitle: String)
    @OneExecution
    fun dismiss()
}
