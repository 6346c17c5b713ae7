/*
 * Passes any exception from the favorite update flow to the presenter's shared error handling; the
 * collector argument goes unused, so nothing is emitted instead.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import kotlinx.coroutines.flow.FlowCollector

/** Error handler of the favorite update flow. */
internal class TaskDetailsPresenterOnUpdateFavoriteError(private val presenter: TaskDetailsPresenter) :
    suspend (FlowCollector<Pair<Int, Boolean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<Int, Boolean>>, value: Throwable) {
        presenter.handleError(value)
    }
}
