/*
 * Clears the view model's loading flag once the link invite flow finishes.
 */
package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class InviteByLinkComplete(
    private val viewModel: OrderDetailsViewModel,
) : suspend (FlowCollector<String>, Throwable?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<String>,
        error: Throwable?,
    ) {
        // Runs the same way with or without an error, since the error argument is ignored.
        viewModel._state.update { it.copy(isLoading = false) }
    }
}
