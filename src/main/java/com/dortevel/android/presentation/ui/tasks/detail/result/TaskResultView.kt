/*
 * Declares what the task result screen must support, on top of the file-attachment view. The
 * annotations choose whether a call is kept and replayed when a view attaches later.
 */
package com.dortevel.android.presentation.ui.tasks.detail.result

import com.dortevel.android.domain.entities.tasks.TaskResult
import com.dortevel.android.presentation.view.base.BaseAttachFilesView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface TaskResultView : BaseAttachFilesView {

    @AddToEndSingle
    fun showTaskResult(taskResult: TaskResult)

    @OneExecution
    fun openOrderDetailScreen(workspaceId: Int, orderId: String)

    @OneExecution
    fun close()
}
