/*
 * Turns a negotiation response into the domain Negotiation. Missing server values are replaced
 * with defaults so that required domain fields get a value, and the contract and VAT types are
 * derived from raw fields.
 */
package com.dortevel.android.data.mapper.orders

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.orders.NegotiationResponse
import com.dortevel.android.domain.entities.orders.negotiation.Negotiation
import com.dortevel.android.domain.entities.orders.negotiation.NegotiationContractType
import com.dortevel.android.domain.entities.orders.negotiation.NegotiationItem
import com.dortevel.android.domain.entities.orders.negotiation.NegotiationVATType
import com.dortevel.components.ext.orElse

import java.util.Date

object OrderNegotiationResponseMapper : Mapper<Negotiation, NegotiationResponse>() {

    override fun fromDto(dto: NegotiationResponse): Negotiation {

        // A null or false isPublic gives SELF. A missing dateEnd becomes the current time,
        // currency defaults to "BYN", and missing prices become "0". vatType compares strings
        // exactly: null, "" or "0.00" give WITHOUT_VAT, while "0" or "20.00" give VAT_INCLUDE.
        return Negotiation(
            contractType = if (dto.isPublic == true) NegotiationContractType.PUBLIC else NegotiationContractType.SELF,
            dateEnd = dto.dateEnd.orElse(Date()),
            dateStart = dto.dateStart,
            currency = dto.currency.orElse("BYN"),
            price = dto.price.orElse("0"),
            priceVat = dto.priceVat,
            priceTotal = dto.priceTotal.orElse("0"),
            priceWithoutVat = dto.priceWithoutVat.orElse("0"),
            vatType = if (dto.vat.isNullOrEmpty() || dto.vat == "0.00") NegotiationVATType.WITHOUT_VAT else NegotiationVATType.VAT_INCLUDE,
            vat = dto.vat,
            comment = dto.comment,
            location = dto.location,
            locationExact = dto.locationExact,
            contractDate = dto.contractCreatedAt,
            contractNumber = dto.contractNumber,
            items = dto.items.map {
                // The arguments are positional. A missing name becomes empty, a missing quantity
                // becomes 0 before toInt, and a missing price type becomes a fixed default label;
                // the prices and vat stay nullable.
                NegotiationItem(
                    it.name.orEmpty(),
                    it.quantity.orElse(0).toInt(),
                    it.priceType.orElse("За услугу"),
                    it.price,
                    it.priceTotal,
                    it.priceVat,
                    it.priceWithoutVat,
                    it.vat
                )
            }
        )
    }
}
