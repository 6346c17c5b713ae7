/*
 * Shows the task details progress indicator; its one-argument suspend shape on an Int-Boolean pair
 * collector fits a flow's onStart hook.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteShowProgress(
    private val presenter: TaskDetailsPresenter,
) : suspend (FlowCollector<Pair<Int, Boolean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<Int, Boolean>>) {
        presenter.viewState.showProgress()
    }
}
