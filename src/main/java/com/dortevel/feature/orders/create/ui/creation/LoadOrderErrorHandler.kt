/*
 * Records a failed order load: loading stops and the throwable is stored. Its parameter types
 * match the catch action of a Flow of OrderEntity.
 */
package com.dortevel.feature.orders.create.ui.creation

import com.dortevel.feature.orders.create.domain.entity.OrderEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Sets error state
 */
internal class LoadOrderErrorHandler(
    private val viewModel: CreateOrderViewModel
) : suspend (FlowCollector<OrderEntity>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OrderEntity>, e: Throwable) {
        viewModel._state.update { s ->
            s.copy(isLoading = false, throwable = e)
        }
    }
}
