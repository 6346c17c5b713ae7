/*
 * Completion callback matching onCompletion's signature; it hides progress whether the flow
 * finished normally (e is null) or with an error.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.domain.entities.tasks.Task
import kotlinx.coroutines.flow.FlowCollector

class TaskStatusCompletionAction(private val presenter: TaskDetailsPresenter) : suspend (FlowCollector<Task>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Task>, e: Throwable?) {
        presenter.viewState.hideProgress()
    }
}
