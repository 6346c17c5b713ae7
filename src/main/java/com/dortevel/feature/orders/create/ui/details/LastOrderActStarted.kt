/*
 * Sets isLoading and clears the previous exception when the last-order-act flow starts;
 * lastOrderActFailure resets isLoading if that flow fails.
 */
package com.dortevel.feature.orders.create.ui.details

import com.dortevel.feature.orders.create.domain.entity.act.OrderActEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun OrderDetailsViewModel.lastOrderActStarted(
    collector: FlowCollector<List<OrderActEntity>>,
) {
    _state.update { it.copy(isLoading = true, exception = null) }
}
