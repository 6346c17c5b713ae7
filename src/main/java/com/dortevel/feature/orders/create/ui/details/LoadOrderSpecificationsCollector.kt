package com.dortevel.feature.orders.create.ui.details

import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LoadOrderSpecificationsCollector(
    private val viewModel: OrderDetailsViewModel,
    private val action: LastOrderSpecificationAction
) : FlowCollector<List<OrderSpecificationEntity>> {
    override suspend fun emit(value: List<OrderSpecificationEntity>) = viewModel._state.update {
        // Only the final entry of each emitted list is kept. An empty list leaves the last
        // specification unset and ends the loading, as the screen then has nothing to act on.
        val lastSpecification = value.lastOrNull()?.let { LastOrderSpecification(it, action) }
        it.copy(lastOrderSpecification = lastSpecification, isLoading = it.isLoading && lastSpecification != null)
    }
}
