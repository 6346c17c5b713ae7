/*
 * Applies a change to an order at its status level through OrdersRepository.changeOrder.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.data.datasource.ChangeOrderSpecificationPayload
import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

class ChangeOrderUseCase constructor(private val repository: OrdersRepository) {

    /**
     * Takes a ChangeOrderSpecificationPayload from the data layer and returns the repository's
     * Flow<String> without mapping it.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, orderStatusId: String, changeOrderPayload: ChangeOrderSpecificationPayload) =
        repository.changeOrder(workspaceId, orderStatusId, changeOrderPayload)
}
