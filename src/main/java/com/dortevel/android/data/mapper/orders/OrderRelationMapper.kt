/*
 * Converts a task-domain Relation into an order relation request for the create body, matching
 * kinds by enum name.
 */
package com.dortevel.android.data.mapper.orders

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.request.orders.OrderRelationRequest
import com.dortevel.android.domain.entities.tasks.Relation

object OrderRelationMapper: Mapper<OrderRelationRequest, Relation>() {
    override fun fromDto(dto: Relation) = kotlin.run {
        val type = dto.kind.name
        // Any kind whose name matches no Type entry falls back to ORDER. The id is converted with
        // toLong in both branches.
        val typeTransaction = OrderRelationRequest.Type.values().firstOrNull { it.name == type }
        if (typeTransaction != null)
            OrderRelationRequest(
                typeTransaction,
                dto.id.toLong()
            )
        else
            OrderRelationRequest(
                OrderRelationRequest.Type.ORDER,
                dto.id.toLong()
            )
    }
}
