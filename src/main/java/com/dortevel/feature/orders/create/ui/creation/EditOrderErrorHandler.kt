/*
 * Records a failed order edit: loading stops and the throwable is stored, with all other state
 * fields copied unchanged.
 */
package com.dortevel.feature.orders.create.ui.creation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Sets error state
 */
internal class EditOrderErrorHandler(
    private val viewModel: CreateOrderViewModel
) : suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        viewModel._state.update { s ->
            s.copy(isLoading = false, throwable = e)
        }
    }
}
