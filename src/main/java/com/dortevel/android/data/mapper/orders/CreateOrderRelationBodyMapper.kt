/*
 * Converts a domain relation that is about to be created into the network relation request.
 * fromBusiness picks the subtype and reads its kind and id, and kindFromBusiness translates the
 * domain kind enum to the request's Type enum one to one.
 */
package com.dortevel.android.data.mapper.orders

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.request.orders.OrderRelationRequest
import com.dortevel.android.domain.entities.orders.CreateOrderRelation
import com.dortevel.android.domain.entities.orders.OrderRelationKind

object CreateOrderRelationBodyMapper : Mapper<CreateOrderRelation, OrderRelationRequest>() {
    /**
     * The when has no else, so it must cover every CreateOrderRelation subtype. Each branch builds
     * the same request from the kind and id of the smart-cast subtype, and a new subtype will not
     * compile until it gets a branch here.
     */
    override fun fromBusiness(business: CreateOrderRelation): OrderRelationRequest =
        when (business) {
            is CreateOrderRelation.Asset -> OrderRelationRequest(
                kindFromBusiness(business.kind),
                business.id
            )
            is CreateOrderRelation.Task -> OrderRelationRequest(
                kindFromBusiness(business.kind),
                business.id
            )
            is CreateOrderRelation.Contact -> OrderRelationRequest(
                kindFromBusiness(business.kind),
                business.id
            )
            is CreateOrderRelation.Order -> OrderRelationRequest(
                kindFromBusiness(business.kind),
                business.id
            )
            is CreateOrderRelation.ChannelChat -> OrderRelationRequest(
                kindFromBusiness(business.kind),
                business.id
            )
        }

    /**
     * There is no fallback here. Each OrderRelationKind entry maps to exactly one request Type, so
     * adding a kind means adding a case.
     */
    private fun kindFromBusiness(kind: OrderRelationKind): OrderRelationRequest.Type {
        return when (kind) {
            OrderRelationKind.ASSET -> OrderRelationRequest.Type.ASSET
            OrderRelationKind.TASK -> OrderRelationRequest.Type.TASK
            OrderRelationKind.ORDER -> OrderRelationRequest.Type.ORDER
            OrderRelationKind.CONTACT -> OrderRelationRequest.Type.CONTACT
            OrderRelationKind.CHANNEL_CHAT -> OrderRelationRequest.Type.CHANNEL_CHAT
        }
    }
}
