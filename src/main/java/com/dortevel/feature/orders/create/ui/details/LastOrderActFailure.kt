/*
 * On an error in the last-order-act flow, sets isLoading back to false after lastOrderActStarted
 * set it, and stores the throwable.
 */
package com.dortevel.feature.orders.create.ui.details

import com.dortevel.feature.orders.create.domain.entity.act.OrderActEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun OrderDetailsViewModel.lastOrderActFailure(
    collector: FlowCollector<List<OrderActEntity>>,
    e: Throwable,
) {
    _state.update { it.copy(isLoading = false, exception = e) }
}
