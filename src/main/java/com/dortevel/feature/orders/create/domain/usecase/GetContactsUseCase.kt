/*
 * Fetches several contacts at once through OrdersRepository.getOrderContacts.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

class GetContactsUseCase constructor(private val repository: OrdersRepository) {

    /**
     * Ids are strings here, unlike the Int id of GetContactUseCase, and the Flow emits a List of
     * ContactEntity.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, contactsId: List<String>) =
        repository.getOrderContacts(workspaceId, contactsId)
}
