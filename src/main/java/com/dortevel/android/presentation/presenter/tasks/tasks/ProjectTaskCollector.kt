/*
 * Collects a task flow, storing each emitted task on the presenter and then refreshing the view.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.domain.entities.tasks.Task
import kotlinx.coroutines.flow.FlowCollector

class ProjectTaskCollector(private val presenter: TaskDetailsPresenter) : FlowCollector<Task> {

    override suspend fun emit(value: Task) {
        // This assignment comes before updateView so that the view shows the new task.
        presenter.task = value
        presenter.updateView()
    }

}
