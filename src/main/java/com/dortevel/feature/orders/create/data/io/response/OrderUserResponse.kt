/*
 * Decodes an order's user link, holding only its href string.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.Serializable

@Serializable
data class OrderUserResponse(
    val href: String
)
