/*
 * Sends any error from a tag deletion flow of Unit values to the presenter's handleError, emitting
 * no replacement value.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import kotlinx.coroutines.flow.FlowCollector

internal class TagDeleteErrorHandler(
    private val presenter: TaskDetailsPresenter,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, e: Throwable) {
        presenter.handleError(e)
    }
}
