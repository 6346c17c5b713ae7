package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class InviteByLinkError(
    private val viewModel: OrderDetailsViewModel,
) : suspend (FlowCollector<String>, Throwable) -> Unit {

    /**
     * Stores the throwable; a link kept from an earlier success stays in state untouched.
     */
    override suspend fun invoke(
        collector: FlowCollector<String>,
        error: Throwable,
    ) {
        // Loading flag is left as is; the completion handler resets it.
        viewModel._state.update { it.copy(exception = error) }
    }
}
