package com.dortevel.feature.orders.create.ui.creation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * On order edited, stores the order id and stops loading
 */
internal class EditOrderCollector(
    private val viewModel: CreateOrderViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Unlike creation, no tags are attached here; the id is stored at once.
        viewModel._state.update { s ->
            s.copy(isLoading = false, createdOrderUid = value)
        }
    }
}
