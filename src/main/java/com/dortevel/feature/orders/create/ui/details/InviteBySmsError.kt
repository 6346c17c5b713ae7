package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class InviteBySmsError(
    private val viewModel: OrderDetailsViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    /**
     * Only the error field changes; a later error replaces an earlier one.
     */
    override suspend fun invoke(
        collector: FlowCollector<Unit>,
        error: Throwable,
    ) {
        // Loading flag is left as is; the completion handler resets it.
        viewModel._state.update { it.copy(exception = error) }
    }
}
