/*
 * Marks the state as loading when the actual-specification flow starts, and clears any exception
 * left by an earlier failure.
 */
package com.dortevel.feature.orders.create.ui.details

import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun OrderDetailsViewModel.actualSpecificationStarted(
    collector: FlowCollector<List<OrderSpecificationEntity>>,
) {
    _state.update { it.copy(isLoading = true, exception = null) }
}
