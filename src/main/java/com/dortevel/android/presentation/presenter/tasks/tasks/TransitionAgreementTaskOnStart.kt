package com.dortevel.android.presentation.presenter.tasks.tasks

import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action of the agreement transition flow; shows progress.
 */
internal class TransitionAgreementTaskOnStart(
    private val presenter: TaskDetailsPresenter,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        presenter.viewState.showProgress()
    }
}
