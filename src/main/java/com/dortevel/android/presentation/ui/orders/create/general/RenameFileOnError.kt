/*
 * Forwards any error raised by the rename request flow to the presenter's handleError, emitting
 * nothing in place of the failed response.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class RenameFileOnError(private val presenter: OrderCreatePresenter) : suspend (FlowCollector<Response<Void>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<Void>>, error: Throwable) {
        presenter.handleError(error)
    }
}
