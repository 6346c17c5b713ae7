package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.android.data.database.order.OrderMainEntity

import kotlinx.coroutines.flow.FlowCollector

// Runs when the order flow completes, with or without an error.
internal class HideProgressCollector(private val presenter: OrderCreatePresenter) : suspend (FlowCollector<OrderMainEntity?>, Throwable?) -> Unit {
    /**
     * This matches the action of Flow.onCompletion. Throwable is null on normal completion and set
     * on failure or cancellation.
     */
    override suspend fun invoke(collector: FlowCollector<OrderMainEntity?>, throwable: Throwable?) {
        presenter.viewState.hideProgress()
    }
}
