/*
 * Marks the view model state as loading and clears any earlier exception; update applies the copy
 * atomically.
 */
package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CompleteOrderStateUpdate(
    private val viewModel: OrderDetailsViewModel
){
    suspend operator fun invoke(collector: FlowCollector<String>) {
        viewModel._state.update { it.copy(isLoading = true, exception = null) }
    }
}
