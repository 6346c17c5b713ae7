/*
 * Builds the user negotiation create request. Like the negotiation body, it converts dates to
 * server date-time strings and the contract type to isPublic, but it sends a negotiationType and a
 * single priceTotal instead of an item list.
 */
package com.dortevel.android.data.mapper.orders

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.request.orders.UserNegotiationCreateRequest
import com.dortevel.android.domain.entities.orders.negotiation.UserNegotiation
import com.dortevel.components.ext.inSimpleTimeFormat
import com.dortevel.components.ext.toServerDateTime

object OrderUserNegotiationBodyMapper : Mapper<UserNegotiation, UserNegotiationCreateRequest>() {
    override fun fromBusiness(business: UserNegotiation): UserNegotiationCreateRequest {
        return with(business) {
            // dateEnd is required, while dateStart and contractCreatedAt are optional and stay
            // null when absent. Each is formatted with the time string that inSimpleTimeFormat
            // gives for that same date.
            UserNegotiationCreateRequest(
                negotiationType = negotiationType,
                isPublic = contractType.isPublicContract(),
                dateStart = dateStart?.toServerDateTime((dateStart.inSimpleTimeFormat())),
                dateEnd = dateEnd.toServerDateTime(dateEnd.inSimpleTimeFormat()),
                comment = comment,
                contractCreatedAt = contractCreatedAt?.toServerDateTime(contractCreatedAt.inSimpleTimeFormat()),
                contractNumber = contractNumber,
                currency = currency,
                priceTotal = priceTotal,
                location = location,
                locationExact = locationExact,
                vat = vat,
                fileList = fileList
            )
        }
    }
}
