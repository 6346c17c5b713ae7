/*
 * Shows the presenter's progress indicator; its one-argument suspend shape on a Unit collector
 * fits a flow's onStart hook.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import kotlinx.coroutines.flow.FlowCollector

internal class TagDeleteShowProgress(
    private val presenter: TaskDetailsPresenter,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        presenter.viewState.showProgress()
    }
}
