/*
 * Serializable record of one order status: string id, numeric order id, nullable title.
 */
package com.dortevel.feature.relations.data.io.response

import kotlinx.serialization.Serializable

@Serializable
internal data class OrderStatusSystemResponse(
    val id: String,
    val orderId: Int,
    val title: String?
)
