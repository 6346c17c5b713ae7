/*
 * Changes an order's signatory through OrdersRepository.changeSignatory, in the same shape as the
 * responsible change.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

class ChangeOrderSignatoryUseCase constructor(private val repository: OrdersRepository) {

    /**
     * signatoryId is an Int, like the ids of the single-item lookups, and the emitted value is a
     * String.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, orderStatusId: String, signatoryId: Int) =
        repository.changeSignatory(workspaceId, orderStatusId, signatoryId)
}
