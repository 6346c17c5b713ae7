package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.domain.entities.tasks.Task
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the task the agreement transition returned and tells the other screens about it.
 */
internal class TransitionAgreementTaskCollector(
    private val presenter: TaskDetailsPresenter,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        presenter.task = value as? Task
        presenter.updateView()
        presenter.taskUpdateListener.updateTask(presenter.taskId)
    }
}
