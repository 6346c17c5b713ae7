/*
 * Fetches one contact by its Int id through OrdersRepository.getOrderContact.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

class GetContactUseCase constructor(private val repository: OrdersRepository) {

    /**
     * Returns a Flow of ContactEntity; for several contacts, GetContactsUseCase takes string ids
     * instead.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, contactId: Int) =
        repository.getOrderContact(workspaceId, contactId)
}
