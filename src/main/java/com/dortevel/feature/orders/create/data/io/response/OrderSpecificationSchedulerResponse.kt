/*
 * Kotlinx-serializable scheduler details for an order specification; the start, until and next
 * dates stay plain strings.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.Serializable

@Serializable
data class OrderSpecificationSchedulerResponse(
    val frequency: String,
    val interval: Int,
    val startAt: String,
    val until: String,
    val nextDate: String,
)
