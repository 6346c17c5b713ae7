package com.dortevel.android.presentation.presenter.tasks.tasks

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler of the agreement transition flow; nothing is emitted in place of the task.
 */
internal class TransitionAgreementTaskOnError(
    private val presenter: TaskDetailsPresenter,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        presenter.handleError(cause)
    }
}
