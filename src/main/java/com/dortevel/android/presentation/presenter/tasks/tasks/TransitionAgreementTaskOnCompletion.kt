package com.dortevel.android.presentation.presenter.tasks.tasks

import kotlinx.coroutines.flow.FlowCollector

/**
 * Completion action of the agreement transition flow: progress hides on success and on failure.
 */
internal class TransitionAgreementTaskOnCompletion(
    private val presenter: TaskDetailsPresenter,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        presenter.viewState.hideProgress()
    }
}
