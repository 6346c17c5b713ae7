/*
 * Holds the terms of a negotiated order: dates, prices as strings, VAT, contract details and
 * items. At construction it formats the dates into text once. isNullPrice treats a price as zero
 * only when priceTotal is exactly "0.00", so "0" or "0.0" gives false.
 */
package com.dortevel.android.domain.entities.orders.negotiation

import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.inSimpleDateTimeFormat
import java.util.Date

data class Negotiation(
    val contractType: NegotiationContractType,
    val dateEnd: Date,
    val dateStart: Date?,
    val currency: String,
    val price: String,
    val priceVat: String?,
    val priceTotal: String,
    val priceWithoutVat: String,
    val vatType: NegotiationVATType,
    val vat: String?,
    val comment: String?,
    val location: String?,
    val locationExact: String?,
    val contractDate: Date?,
    val contractNumber: String?,
    val items: List<NegotiationItem>,
    var userPrice: String? = null,
    var priceType: String? = null
) {
    /**
     * These fields are declared in the class body, not the constructor, so equals, hashCode and
     * copy leave them out. A copy that changes a date runs init again and formats it anew.
     */
    val contractDateFormatted: String?

    val dateEndFormatted: String

    val dateStartFormatted: String?

    fun isNullPrice() = this.priceTotal == "0.00"

    /**
     * The dates are vals, so the text made here always matches them. A null contractDate or
     * dateStart gives null text, while dateEnd can never be null.
     */
    init {
        contractDateFormatted = contractDate?.inSimpleDateFormat()
        dateEndFormatted = dateEnd.inSimpleDateTimeFormat()
        dateStartFormatted = dateStart?.inSimpleDateTimeFormat()
    }
}
