package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ChangeResponsibleErrorHandler(
    private val viewModel: OrderDetailsViewModel
){
    /**
     * Stores the failure in exception; copy keeps every other field, isLoading included, as it was.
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
