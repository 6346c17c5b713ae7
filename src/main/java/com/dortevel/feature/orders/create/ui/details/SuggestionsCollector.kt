/*
 * Stores employee suggestions in the view model's state, paired with the query that produced them,
 * and ends loading.
 */
package com.dortevel.feature.orders.create.ui.details

import com.dortevel.feature.orders.create.domain.entity.EmployeeEntity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SuggestionsCollector(
    private val viewModel: OrderDetailsViewModel,
    private val query: String,
) : FlowCollector<List<EmployeeEntity>> {

    override suspend fun emit(value: List<EmployeeEntity>) {
        viewModel._state.update {
            // Keeping query beside value records which search text each list belongs to.
            it.copy(
                isLoading = false,
                suggestionsResult = query to value
            )
        }
    }
}
