/*
 * Hides the task details progress indicator for a flow of Int-Boolean pairs; the nullable cause is
 * ignored, so it hides the same way after success or error.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteHideProgress(
    private val presenter: TaskDetailsPresenter,
) : suspend (FlowCollector<Pair<Int, Boolean>>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Pair<Int, Boolean>>,
        cause: Throwable?,
    ) {
        presenter.viewState.hideProgress()
    }
}
