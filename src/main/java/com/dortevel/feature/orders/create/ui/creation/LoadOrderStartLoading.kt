/*
 * Marks an order load as started: loading turns on and a stale throwable is cleared. Its shape
 * matches the onStart action of a Flow of OrderEntity.
 */
package com.dortevel.feature.orders.create.ui.creation

import com.dortevel.feature.orders.create.domain.entity.OrderEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Toggles on loading state and clears the error
 */
internal class LoadOrderStartLoading(
    private val viewModel: CreateOrderViewModel
) : suspend (FlowCollector<OrderEntity>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OrderEntity>) {
        viewModel._state.update { s ->
            s.copy(isLoading = true, throwable = null)
        }
    }
}
