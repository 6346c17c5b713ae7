package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.domain.entities.tasks.Task
import kotlinx.coroutines.flow.FlowCollector

private class ChangeStatusHideProgress(private val presenter: TaskDetailsPresenter) {
    /**
     * Hides progress whatever the error is; nothing is emitted downstream.
     */
    suspend operator fun invoke(collector: FlowCollector<Task>, e: Throwable) {
        presenter.viewState.hideProgress()
    }
}
