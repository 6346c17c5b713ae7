package com.dortevel.feature.orders.create.data.datasource

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every key present, and tags is the only one that
 * cannot be null.
 */
@Serializable
data class AcceptOrderSpecificationPayload(
    val title: String?,
    val description: String?,
    val files: List<String>?,
    val images: List<String>?,
    val startAt: String?,
    val kind: String?,
    val location: String?,
    val locationExact: String?,
    val price: String?,
    val tax: String?,
    val withTax: Boolean?,
    val currency: String?,
    val measurementUnit: String?,
    val autoStartAt: String?,
    val autoDeadlineAt: String?,
    val contractNumber: Int?,
    val tags: List<String>,
)
