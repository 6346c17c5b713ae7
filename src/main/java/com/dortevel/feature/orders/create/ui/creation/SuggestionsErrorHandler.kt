/*
 * Records a failed suggestions fetch: loading stops and the throwable is stored, while
 * suggestionsResult keeps its previous query and list.
 */
package com.dortevel.feature.orders.create.ui.creation

import com.dortevel.feature.orders.create.domain.entity.EmployeeEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Sets error state
 */
internal class SuggestionsErrorHandler(
    private val viewModel: CreateOrderViewModel
) : suspend (FlowCollector<List<EmployeeEntity>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<EmployeeEntity>>, e: Throwable) {
        // Errors from any query land in the same throwable field.
        viewModel._state.update { s ->
            s.copy(isLoading = false, throwable = e)
        }
    }
}
