/*
 * Sends an agreement-task transition with the given action and rejection reason through the
 * presenter's model, and applies each task it returns to the presenter.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class TransitionAgreementTaskBlock(
    private val presenter: TaskDetailsPresenter,
    private val action: String, private val rejectionReason: String
) {
    suspend operator fun invoke() {
        // Because onCompletion sits before catch, progress is hidden on failure too, before the
        // error reaches handleError.
        presenter.model
            .transitionAgreementTask(
                presenter.currentWorkspaceId,
                presenter.taskId,
                action,
                rejectionReason,
            )
            .onStart { presenter.viewState.showProgress() }
            .onCompletion { presenter.viewState.hideProgress() }
            .catch { presenter.handleError(it) }
            .collect { task ->
                presenter.task = task
                // The task is stored first so the refresh draws the transitioned task; listeners
                // are then told by id.
                presenter.updateView()
                presenter.taskUpdateListener.updateTask(presenter.taskId)
            }
    }
}
