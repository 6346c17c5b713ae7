package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ChangeSignatoryErrorHandler(
    private val viewModel: OrderDetailsViewModel
){
    /**
     * Stores the failure in exception; copy keeps every other field, isLoading included, unchanged.
     */
    suspend operator fun invoke(
        collector: FlowCollector<String>,
        exception: Throwable
    ) {
        viewModel._state.update {
            it.copy(
                exception = exception
            )
        }
    }
}
