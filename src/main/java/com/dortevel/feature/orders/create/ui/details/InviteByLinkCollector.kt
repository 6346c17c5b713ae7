/*
 * Stores each emitted invitation link in the view model's state.
 */
package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class InviteByLinkCollector(
    private val viewModel: OrderDetailsViewModel,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // A later emission replaces the stored link, and the loading flag is not touched here.
        viewModel._state.update {
            it.copy(
                contactInvitationLink = value
            )
        }
    }
}
