package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CancelOrderRequestErrorHandler(
    private val viewModel: OrderDetailsViewModel
) {
    /**
     * Ends the loading state and stores the failure in exception for observers of the state.
     */
    suspend operator fun invoke(
        collector: FlowCollector<String>,
        exception: Throwable
    ) {
        viewModel._state.update {
            it.copy(
                isLoading = false,
                exception = exception
            )
        }
    }
}
