/*
 * Puts the view model's state into loading when fetching an invitation link starts.
 */
package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class InviteByLinkStart(
    private val viewModel: OrderDetailsViewModel,
) : suspend (FlowCollector<String>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>) {
        viewModel._state.update {
            // Setting exception to null removes an error that an earlier attempt left behind.
            it.copy(
                isLoading = true,
                exception = null
            )
        }
    }
}
