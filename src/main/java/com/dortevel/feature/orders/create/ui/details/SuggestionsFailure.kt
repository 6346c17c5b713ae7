/*
 * On failure of the employee-suggestions flow, sets isLoading to false and records the throwable;
 * other state fields keep their current values.
 */
package com.dortevel.feature.orders.create.ui.details

import com.dortevel.feature.orders.create.domain.entity.EmployeeEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun OrderDetailsViewModel.suggestionsFailure(
    collector: FlowCollector<List<EmployeeEntity>>,
    e: Throwable,
) {
    _state.update { it.copy(isLoading = false, exception = e) }
}
