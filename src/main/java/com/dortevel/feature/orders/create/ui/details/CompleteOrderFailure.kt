/*
 * Stores the order-completion failure in state; unlike the other failure handlers here, it leaves
 * isLoading unchanged.
 */
package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun OrderDetailsViewModel.completeOrderFailure(
    collector: FlowCollector<String>,
    e: Throwable,
) {
    _state.update { it.copy(exception = e) }
}
