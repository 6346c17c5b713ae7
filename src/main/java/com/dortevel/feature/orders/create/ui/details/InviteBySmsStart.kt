/*
 * Puts the view model's state into loading when an SMS invite starts.
 */
package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class InviteBySmsStart(
    private val viewModel: OrderDetailsViewModel,
) : suspend (FlowCollector<Unit>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>) {
        // Setting exception to null drops an error left by an earlier attempt.
        viewModel._state.update { it.copy(isLoading = true, exception = null) }
    }
}
