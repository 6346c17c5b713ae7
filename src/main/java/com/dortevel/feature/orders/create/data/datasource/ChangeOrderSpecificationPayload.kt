package com.dortevel.feature.orders.create.data.datasource

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding requires every key to be present; only items cannot be null.
 */
@Serializable
data class ChangeOrderSpecificationPayload(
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
    val items: List<String>
)
