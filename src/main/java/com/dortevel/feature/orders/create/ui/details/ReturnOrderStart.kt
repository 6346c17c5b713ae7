package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ReturnOrderStart(private val viewModel: OrderDetailsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>) = viewModel._state.update {
        // Clears any previous exception so it is not shown during the new request.
        it.copy(isLoading = true, exception = null)
    }
}
