/*
 * Handles an error from the single order-specification flow by setting isLoading to false and
 * keeping the throwable, the same change actualSpecificationFailure makes.
 */
package com.dortevel.feature.orders.create.ui.details

import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun OrderDetailsViewModel.orderSpecificationFailure(
    collector: FlowCollector<OrderSpecificationEntity>,
    e: Throwable,
) {
    _state.update {
        it.copy(isLoading = false, exception = e)
    }
}
