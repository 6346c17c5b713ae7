/*
 * Declares the dialog's view calls: on top of BaseView it adds opening an employee picker and
 * dismissing, both delivered once even when requested while detached.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.presentation.view.base.BaseView

import java.util.HashMap

import moxy.viewstate.strategy.alias.OneExecution

interface ChangeAdminDialogView : BaseView {

    @OneExecution
    fun openEmployeeSelectionDialog(
        workspaceId: Int,
        queryMap: HashMap<String, String>,
        dialogTitle: String
    )


    @OneExecution
    fun dismiss()

}
