/*
 * Holds page metadata (size, totals, page number) decoded from JSON; every field is nullable, so
 * JSON nulls decode without error.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.Serializable

@Serializable
data class OrderPageResponse(
    val size: Int?,
    val totalElements: Int?,
    val totalPages: Int?,
    val number: Int?,
)
