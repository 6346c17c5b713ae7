/*
 * Clears the view model's loading flag once the email invite flow finishes.
 */
package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class InviteByEmailComplete(
    private val viewModel: OrderDetailsViewModel,
) : suspend (FlowCollector<Unit>, Throwable?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Unit>,
        error: Throwable?,
    ) {
        // Runs the same way on success and on failure, because the error argument is ignored.
        viewModel._state.update { it.copy(isLoading = false) }
    }
}
