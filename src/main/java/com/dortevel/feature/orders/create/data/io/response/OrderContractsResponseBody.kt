/*
 * Serializable body under the "_embedded" key that holds the "specifications" list of
 * OrderSpecificationResponse items.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.Serializable

@Serializable
internal data class OrderContractsResponseBody(
    val specifications: List<OrderSpecificationResponse>
)
