/*
 * Accepts an order at its status level, passing the specification payload straight to
 * OrdersRepository.acceptOrder.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.data.datasource.AcceptOrderSpecificationPayload
import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

class AcceptOrderUseCase constructor(private val repository: OrdersRepository) {

    /**
     * The payload type comes from the data layer, so callers build an
     * AcceptOrderSpecificationPayload directly; the result is a Flow of String.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, orderStatusId: String, acceptOrderPayload: AcceptOrderSpecificationPayload) =
        repository.acceptOrder(workspaceId, orderStatusId, acceptOrderPayload)
}
