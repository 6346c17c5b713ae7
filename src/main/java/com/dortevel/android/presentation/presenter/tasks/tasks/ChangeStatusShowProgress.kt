package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.domain.entities.tasks.Task
import kotlinx.coroutines.flow.FlowCollector

private class ChangeStatusShowProgress(private val presenter: TaskDetailsPresenter) {
    /**
     * Emits nothing, so the flow's own values pass through unchanged.
     */
    suspend operator fun invoke(collector: FlowCollector<Task>) {
        presenter.viewState.showProgress()
    }
}
