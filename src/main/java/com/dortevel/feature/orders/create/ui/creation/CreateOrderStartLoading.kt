/*
 * Marks order creation as started: sets loading and clears any earlier throwable so an old error
 * is not shown during the new attempt.
 */
package com.dortevel.feature.orders.create.ui.creation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Toggles on loading state and clears the error
 */
internal class CreateOrderStartLoading(
    private val viewModel: CreateOrderViewModel
) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        viewModel._state.update { s ->
            s.copy(isLoading = true, throwable = null)
        }
    }
}
