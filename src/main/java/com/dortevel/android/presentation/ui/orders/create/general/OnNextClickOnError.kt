/*
 * Forwards any error from the order-save flow to the presenter's handleError, emitting no
 * replacement order to the collector.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.android.data.database.order.OrderMainEntity

import kotlinx.coroutines.flow.FlowCollector

class OnNextClickOnError(private val presenter: OrderCreatePresenter) : suspend (FlowCollector<OrderMainEntity>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OrderMainEntity>, error: Throwable) {
        presenter.handleError(error)
    }
}
