/*
 * Carries one negotiation step in read-only fields: contract type, end date, currency and items
 * must be given, and every other field defaults to null or an empty file list.
 */
package com.dortevel.android.domain.entities.orders.negotiation

import java.util.Date

data class NegotiationAction(
    val contractType: NegotiationContractType,
    val dateEnd: Date,
    val currency: String,
    val items: List<Item>,
    val dateStart: Date? = null,
    val comment: String? = null,
    val contractCreatedAt: Date? = null,
    val contractNumber: String? = null,
    val location: String? = null,
    val locationExact: String? = null,
    val vat: String? = null,
    val fileList: List<Any> = listOf()
) {

    /**
     * Each line keeps its prices as nullable strings, with no numeric checks here.
     */
    data class Item(
        val name: String,
        val quantity: Int,
        val priceType: String,
        val price: String? = null,
        val priceTotal: String? = null,
        val priceVat: String? = null,
        val priceWithoutVat: String? = null
    )
}
