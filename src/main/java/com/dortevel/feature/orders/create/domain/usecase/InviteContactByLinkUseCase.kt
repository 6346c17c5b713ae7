/*
 * Asks OrdersRepository for the invitation link of the given contact id and returns that Flow of
 * String. The workspace and id are passed through unchanged.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

import kotlinx.coroutines.flow.Flow

class InviteContactByLinkUseCase(private val repository: OrdersRepository) {
    suspend operator fun invoke(
        workspaceId: WorkspaceId,
        contactId: Int
    ): Flow<String> = repository.getContactInvitationLink(workspaceId, contactId)
}
