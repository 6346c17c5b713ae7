/*
 * Sends an agreement-task transition through the model once the work-log check passes, then
 * collects the returned flow with start, completion, error and item handlers tied to the
 * presenter.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import kotlinx.coroutines.flow.*

suspend fun TaskDetailsPresenter.transitionAgreementTask(
    action: String,
    rejectionReason: String,
) {
    // If no nonzero work log exists, the transition is deferred until onWorkLogClick runs it.
    withCheckWorkLog {
        model.transitionAgreementTask(getCurrentWorkspaceId(), taskId, action, rejectionReason).apply {
            collectTransitionAgreementTask(this)
        }
    }
}

private suspend fun TaskDetailsPresenter.collectTransitionAgreementTask(workflow: Flow<Any?>) {
    // onCompletion comes before catch, so it also runs on failure; catch handles only upstream
    // errors, not those thrown by the collector.
    workflow.onStart(
        TransitionAgreementTaskOnStart(this)
    ).onCompletion(
        TransitionAgreementTaskOnCompletion(this)
    ).catch(
        TransitionAgreementTaskOnError(this)
    ).collect(
        TransitionAgreementTaskCollector(this)
    )
}
