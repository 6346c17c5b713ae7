/*
 * Once a tag deletion flow emits, removes the tag from the presenter's current task, redraws the
 * view, and logs an analytics edit event carrying a tag delete value.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.domain.entities.tasks.Tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class TagDeleteCollector(
    private val presenter: TaskDetailsPresenter,
    private val tag: Tag,
    private val scope: CoroutineScope
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // A mutable copy is edited because the task is replaced through copy; with no task or no
        // tags it starts from an empty list.
        val tags = presenter.task?.tags?.toMutableList() ?: mutableListOf()
        // Only the first equal tag is dropped; an absent tag leaves the list unchanged.
        tags.remove(tag)
        // With no current task this stays null and the view is still redrawn.
        presenter.task = presenter.task?.copy(tags = tags)
        presenter.updateView()
        // Tasks with a parent are logged as subtask edits; a missing type or status falls back to
        // simple task and to-do.
        if (presenter.task?.parent != null) {
            presenter.analyticsManager.registerEvent(
                TaskAnalyticsEvent.EditSubTask(
                    presenter.task?.analyticsTaskType ?: TaskAnalyticsEvent.TaskType.SIMPLE_TASK,
                    presenter.task?.analyticStatus ?: TaskAnalyticsEvent.TaskStatus.TODO,
                    TaskAnalyticsEvent.TaskAdditionalFields.TAG.setEventValue(
                        AnalyticEventValue.DELETE
                    )
                )
            )
        } else {
            presenter.analyticsManager.registerEvent(
                TaskAnalyticsEvent.EditTask(
                    presenter.task?.analyticsTaskType ?: TaskAnalyticsEvent.TaskType.SIMPLE_TASK,
                    presenter.task?.analyticStatus ?: TaskAnalyticsEvent.TaskStatus.TODO,
                    TaskAnalyticsEvent.TaskAdditionalFields.TAG.setEventValue(AnalyticEventValue.DELETE)
                )
            )
        }
    }
}
