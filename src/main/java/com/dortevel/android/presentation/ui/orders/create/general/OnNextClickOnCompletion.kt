/*
 * Completion handler for the order-save flow that hides progress whether the flow ended normally,
 * with an error or by cancellation.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.android.data.database.order.OrderMainEntity

import kotlinx.coroutines.flow.FlowCollector

class OnNextClickOnCompletion(private val presenter : OrderCreatePresenter) : suspend (FlowCollector<OrderMainEntity>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OrderMainEntity>, error: Throwable?) {
        presenter.viewState.hideProgress()
    }
}
