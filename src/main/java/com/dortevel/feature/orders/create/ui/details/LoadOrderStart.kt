/*
 * Puts the view model's state into loading and clears any earlier error when loading an order
 * begins.
 */
package com.dortevel.feature.orders.create.ui.details

import com.dortevel.feature.orders.create.domain.entity.OrderEntity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LoadOrderStart(
    private val viewModel: OrderDetailsViewModel,
) : suspend (FlowCollector<OrderEntity>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<OrderEntity>) {
        // The collector is never used, so only the shared state changes.
        viewModel._state.update { it.copy(isLoading = true, exception = null) }
    }
}
