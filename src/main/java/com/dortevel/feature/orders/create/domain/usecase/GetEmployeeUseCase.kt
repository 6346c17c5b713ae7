/*
 * Fetches one employee by its Int id through OrdersRepository.getOrderEmployee.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

class GetEmployeeUseCase constructor(private val repository: OrdersRepository) {

    /**
     * The Flow emits a single EmployeeEntity; GetEmployeesUseCase covers bulk lookups with string
     * ids.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, employeeId: Int) =
        repository.getOrderEmployee(workspaceId, employeeId)
}
