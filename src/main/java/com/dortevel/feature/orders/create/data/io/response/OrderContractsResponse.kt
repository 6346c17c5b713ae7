/*
 * Decodes a JSON object whose "_embedded" key holds the contract body; the field name must match
 * that key exactly.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.Serializable

@Serializable
internal data class OrderContractsResponse(
    val _embedded: OrderContractsResponseBody
)
