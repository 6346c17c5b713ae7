/*
 * Invites a contact by email by forwarding the contact id and address to OrdersRepository
 * unchanged. The Flow of Unit carries no data and signals only completion or failure.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

import kotlinx.coroutines.flow.Flow

class InviteContactByEmailUseCase(private val repository: OrdersRepository) {
    suspend operator fun invoke(
        workspaceId: WorkspaceId,
        contactId: Int,
        contactEmail: String
    ): Flow<Unit> = repository.inviteContactByEmail(workspaceId, contactId, contactEmail)
}
