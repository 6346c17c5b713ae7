/*
 * Passes an error thrown by the order flow to the presenter's handleError. The collector argument
 * is ignored, and nothing is emitted.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.android.data.database.order.OrderMainEntity

import kotlinx.coroutines.flow.FlowCollector

// Runs when the order flow fails.
internal class HandleErrorCollector(private val presenter: OrderCreatePresenter) : suspend (FlowCollector<OrderMainEntity?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OrderMainEntity?>, throwable: Throwable) {
        presenter.handleError(throwable)
    }
}
