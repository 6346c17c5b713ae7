/*
 * Carries an order's edited fields as strings, serializable with kotlinx.serialization.
 */
package com.dortevel.feature.orders.create.data.datasource

import kotlinx.serialization.Serializable

/**
 * No property has a default, so each must be supplied when constructing or decoding; only fileList
 * rejects null.
 */
@Serializable
data class OrderEditPayload(
    val title: String?,
    val content: String?,
    val fileList: List<String>,
    val location: String?,
    val locationExact: String?,
    val price: String?,
    val currency: String?,
    val measurementUnit: String?,
    val startAt: String?,
    val deadlineAt: String?,
)
