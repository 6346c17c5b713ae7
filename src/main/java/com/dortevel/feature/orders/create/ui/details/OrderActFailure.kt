/*
 * On an order-act flow error, sets isLoading to false and keeps the throwable as the state's
 * exception; copy leaves the other fields untouched.
 */
package com.dortevel.feature.orders.create.ui.details

import com.dortevel.feature.orders.create.domain.entity.act.OrderActEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun OrderDetailsViewModel.orderActFailure(
    collector: FlowCollector<OrderActEntity>,
    e: Throwable,
) {
    _state.update {
        it.copy(isLoading = false, exception = e)
    }
}
