/*
 * Handles a failed reject request by ending the loading state and keeping the error for the screen
 * to show.
 */
package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RejectOrderRequestError(private val viewModel: OrderDetailsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>, error: Throwable) =
        viewModel._state.update { it.copy(isLoading = false, exception = error) }
}
