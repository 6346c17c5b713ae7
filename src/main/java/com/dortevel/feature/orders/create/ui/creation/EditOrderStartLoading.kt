/*
 * Marks an order edit as started by turning loading on and clearing the throwable from any earlier
 * attempt, all in one atomic state update.
 */
package com.dortevel.feature.orders.create.ui.creation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Toggles on loading state and clears the error
 */
internal class EditOrderStartLoading(
    private val viewModel: CreateOrderViewModel
) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        viewModel._state.update { s -> s.copy(isLoading = true, throwable = null) }
    }
}
