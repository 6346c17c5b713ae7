/*
 * Builds the negotiation create request from a NegotiationAction. Dates become server date-time
 * strings, the contract type becomes an isPublic flag, and each item is copied into an item
 * request.
 */
package com.dortevel.android.data.mapper.orders

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.request.orders.NegotiationCreateRequest
import com.dortevel.android.data.network.io.request.orders.NegotiationItemRequest
import com.dortevel.android.domain.entities.orders.negotiation.NegotiationAction
import com.dortevel.components.ext.inSimpleTimeFormat
import com.dortevel.components.ext.toServerDateTime

object OrderNegotiationBodyMapper : Mapper<NegotiationAction, NegotiationCreateRequest>() {
    override fun fromBusiness(business: NegotiationAction): NegotiationCreateRequest {
        return with(business) {
            // dateEnd is always converted, while dateStart and contractCreatedAt are optional and
            // stay null when absent. Each date goes through toServerDateTime together with the
            // time string that inSimpleTimeFormat gives for that same date.
            NegotiationCreateRequest(
                isPublic = contractType.isPublicContract(),
                dateStart = dateStart?.toServerDateTime((dateStart.inSimpleTimeFormat())),
                dateEnd = dateEnd.toServerDateTime(dateEnd.inSimpleTimeFormat()),
                comment = comment,
                contractCreatedAt = contractCreatedAt?.toServerDateTime(contractCreatedAt.inSimpleTimeFormat()),
                contractNumber = contractNumber,
                currency = currency,
                items = items.map {
                    // Item fields are copied one to one. The item request carries no vat of its
                    // own; only the top-level vat below is sent.
                    NegotiationItemRequest(
                        name = it.name,
                        quantity = it.quantity,
                        price = it.price,
                        priceType = it.priceType,
                        priceTotal = it.priceTotal,
                        priceVat = it.priceVat,
                        priceWithoutVat = it.priceWithoutVat
                    )
                },
                location = location,
                locationExact = locationExact,
                vat = vat,
                fileList = fileList
            )
        }
    }
}
