/*
 * Clears the view model's loading flag once the SMS invite flow finishes.
 */
package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class InviteBySmsComplete(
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
