/*
 * Screen contract for picking a task kind, adding one once-delivered call that opens task creation
 * for it.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.OneExecution

interface TaskCreateChooseKindView : BaseView {
	@OneExecution
	fun openTaskCreationScreen(item: TaskKind)
}
