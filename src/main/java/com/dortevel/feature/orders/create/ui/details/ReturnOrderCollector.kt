/*
 * Reloads the order after each emission so the returned order is shown; the emitted string is not
 * used.
 */
package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector

class ReturnOrderCollector(private val viewModel: OrderDetailsViewModel) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.loadOrder()
    }
}
