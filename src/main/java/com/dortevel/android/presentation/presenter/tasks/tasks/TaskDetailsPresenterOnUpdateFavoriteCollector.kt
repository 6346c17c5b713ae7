/*
 * Handles a successful favorite toggle. It stores the constructor flag on the presenter's cached
 * task, which stays null if no task is loaded. It then records an analytics edit event, redraws
 * the view and tells the task update listener which task id changed.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.TaskAnalyticsEvent
import kotlinx.coroutines.flow.FlowCollector

internal class TaskDetailsPresenterOnUpdateFavoriteCollector(
    private val presenter: TaskDetailsPresenter,
    private val isFavorite: Boolean
) : FlowCollector<Pair<Int, Boolean>> {
    override suspend fun emit(value: Pair<Int, Boolean>) {
        presenter.task = presenter.task?.copy(isFavorite = isFavorite)
        presenter.registerTaskEditEvent(
            TaskAnalyticsEvent.TaskAdditionalFields.FAVORITE.setEventValue(
                if (!isFavorite) {
                    AnalyticEventValue.ADD
                } else {
                    AnalyticEventValue.DELETE
                }
            )
        )
        presenter.updateView()
        // The favorite mark is set from the emitted pair's second element, not from the
        // constructor flag.
        presenter.viewState.setupFavorite(value.second)
        presenter.taskUpdateListener.updateTask(presenter.taskId)
    }
}
