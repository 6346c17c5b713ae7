/*
 * Shows the presenter's progress indicator. The collector argument is unused, and nothing is
 * emitted.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.android.data.database.order.OrderMainEntity

import kotlinx.coroutines.flow.FlowCollector

// Runs when the order flow starts.
internal class ShowProgressCollector(private val presenter: OrderCreatePresenter) : suspend (FlowCollector<OrderMainEntity?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OrderMainEntity?>) {
        presenter.viewState.showProgress()
    }
}
