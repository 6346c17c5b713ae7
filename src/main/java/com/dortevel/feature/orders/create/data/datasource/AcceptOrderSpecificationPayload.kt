package com.dortevel.feature.orders.create.data.datasource

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every key present, and items is the only one that
 * cannot be null.
 */
@Serializable
data class AcceptOrderSpecificationPayload(
    val title: String?,
    val content: String?,
    val documentList: List<String>?,
    val fileList: List<String>?,
    val contractDate: String?,
    val kind: String?,
    val location: String?,
    val locationExact: String?,
    val price: String?,
    val tax: String?,
    val withTax: Boolean?,
    val currency: String?,
    val measurementUnit: String?,
    val startAt: String?,
    val deadlineAt: String?,
    val contractNumber: Int?,
    val items: List<String>,
)
