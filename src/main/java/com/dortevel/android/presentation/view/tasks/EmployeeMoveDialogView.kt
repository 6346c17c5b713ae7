/*
 * Declares the calls a presenter can make on the employee move dialog, on top of BaseView. The
 * annotations choose how queued calls replay: each detail setter keeps only its latest call, while
 * opening the selection dialog and dismissing run once.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.presentation.view.base.BaseView

import java.util.HashMap

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface EmployeeMoveDialogView : BaseView {

	@AddToEndSingle
	fun setMoveOwnerDetail(dismissEmployee: String)

	@AddToEndSingle
	fun setMoveManagerDetail(dismissEmployee: String)

	@AddToEndSingle
	fun setMoveEmployeeDetail(
		dismissEmployee: String,
		department: String,
		manager: String
	)

	@OneExecution
	fun openEmployeeSelectionDialog(
		workspaceId: Int,
		queryMap: HashMap<String, String>,
		dialogTitle: String
	)

	@OneExecution
	fun dismiss()

}
