/*
 * Stores loaded employee suggestions together with the query they answer, and ends loading.
 */
package com.dortevel.feature.orders.create.ui.creation

import com.dortevel.feature.orders.create.domain.entity.EmployeeEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * On suggestions loaded
 */
internal class SuggestionsCollector(
    private val viewModel: CreateOrderViewModel,
    private val query: String
) : FlowCollector<List<EmployeeEntity>> {
    /**
     * Pairing the list with its query ties each result to the text it was fetched for.
     */
    override suspend fun emit(value: List<EmployeeEntity>) {
        viewModel._state.update { s ->
            s.copy(isLoading = false, suggestionsResult = query to value)
        }
    }
}
