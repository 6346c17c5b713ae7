package com.dortevel.feature.orders.create.ui.details

import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun OrderDetailsViewModel.actualSpecificationFailure(
    collector: FlowCollector<List<OrderSpecificationEntity>>,
    e: Throwable,
) {
    // Records the failure and clears isLoading; copy leaves every other field as it was.
    _state.update { it.copy(exception = e, isLoading = false) }
}
