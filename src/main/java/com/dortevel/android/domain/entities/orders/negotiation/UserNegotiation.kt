/*
 * Carries a user's negotiation terms as one immutable value, keeping the price total and VAT as
 * text.
 */
package com.dortevel.android.domain.entities.orders.negotiation

import java.util.Date

/**
 * Six fields are required; the rest default to null or an empty file list.
 */
data class UserNegotiation(
    val negotiationType: String,
    val isPublic: Boolean,
    val priceTotal: String,
    val contractType: NegotiationContractType,
    val dateEnd: Date,
    val currency: String,
    val dateStart: Date? = null,
    val comment: String? = null,
    val contractCreatedAt: Date? = null,
    val contractNumber: String? = null,
    val location: String? = null,
    val locationExact: String? = null,
    val vat: String? = null,
    val fileList: List<Any> = emptyList()
)
