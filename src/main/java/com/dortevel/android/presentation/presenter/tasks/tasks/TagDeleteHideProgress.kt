/*
 * Hides the presenter's progress indicator for a Unit flow; the nullable cause is ignored, so
 * success and failure are treated alike.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import kotlinx.coroutines.flow.FlowCollector

internal class TagDeleteHideProgress(
    private val presenter: TaskDetailsPresenter,
) : suspend (FlowCollector<Unit>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Unit>,
        e: Throwable?,
    ) {
        presenter.viewState.hideProgress()
    }
}
