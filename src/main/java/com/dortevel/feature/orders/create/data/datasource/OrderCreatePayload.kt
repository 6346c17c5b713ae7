/*
 * Carries the order-creation fields for kotlinx.serialization; the two lists are required, while
 * every other field may be null.
 */
package com.dortevel.feature.orders.create.data.datasource

import com.dortevel.feature.orders.create.domain.entity.OrderRelationEntity
import kotlinx.serialization.Serializable

/**
 * This compiles only if OrderRelationEntity and OrderCreateContractorPayload are serializable too;
 * price and dates are kept as plain strings here.
 */
@Serializable
internal data class OrderCreatePayload(
    val title: String?,
    val content: String?,
    val fileList: List<String>,
    val kind: String?,
    val responsibleId: Long?,
    val signatoryId: Long?,
    val contractor: OrderCreateContractorPayload?,
    val relations: List<OrderRelationEntity>,
    val location: String?,
    val locationExact: String?,
    val price: String?,
    val currency: String?,
    val measurementUnit: String?,
    val startAt: String?,
    val deadlineAt: String?
)
