/*
 * Looks up several employees by string ids, optionally with a search text and a filter map.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

class GetEmployeesUseCase constructor(private val repository: OrdersRepository) {

    /**
     * The defaults let callers pass only ids; in that case an empty string and an empty map go to
     * getOrderEmployees.
     */
    suspend operator fun invoke(
        workspaceId: WorkspaceId,
        employeesId: List<String>,
        search: String = "",
        filterQuery: Map<String, String> = mapOf()
    ) =
        repository.getOrderEmployees(workspaceId, employeesId, search, filterQuery)
}
