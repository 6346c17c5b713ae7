/*
 * Start callback matching onStart's signature; it shows progress before the status-change flow
 * emits anything, and the collector goes unused.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.domain.entities.tasks.Task
import kotlinx.coroutines.flow.FlowCollector

class TaskStatusStartAction(private val presenter: TaskDetailsPresenter) : suspend (FlowCollector<Task>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Task>) {
        presenter.viewState.showProgress()
    }
}
