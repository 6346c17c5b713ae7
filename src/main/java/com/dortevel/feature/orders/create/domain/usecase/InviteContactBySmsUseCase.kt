/*
 * Invites a contact by SMS by forwarding the contact id and phone string to OrdersRepository. The
 * phone is not checked or normalized here, and the Unit Flow signals only completion or failure.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

import kotlinx.coroutines.flow.Flow

class InviteContactBySmsUseCase(private val repository: OrdersRepository) {
    suspend operator fun invoke(
        workspaceId: WorkspaceId,
        contactId: Int,
        contactPhone: String
    ): Flow<Unit> = repository.inviteContactBySms(workspaceId, contactId, contactPhone)
}
