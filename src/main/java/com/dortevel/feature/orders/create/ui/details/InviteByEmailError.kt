package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Keeps the throwable in state; a later error overwrites an earlier one, and nothing is emitted.
 */
internal class InviteByEmailError(
    private val viewModel: OrderDetailsViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Unit>,
        error: Throwable,
    ) {
        // Loading flag is left as is; the completion handler resets it.
        viewModel._state.update { it.copy(exception = error) }
    }
}
