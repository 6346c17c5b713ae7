/*
 * Holds the order specification data decoded from a JSON response by kotlinx.serialization, with
 * the scheduler details nested in their own response type.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.Serializable

/**
 * Every property is nullable without a default, so a JSON null is accepted for any field. Dates
 * stay raw strings and amounts stay doubles.
 */
@Serializable
data class OrderSpecificationResponse(
    val id: String?,
    val state: String?,
    val kind: String?,
    val title: String?,
    val fileList: List<String>?,
    val documentList: List<String>?,
    val location: String?,
    val locationExact: String?,
    val price: Double?,
    val tax: Double?,
    val withTax: Boolean?,
    val currency: String?,
    val measurementUnit: String?,
    val startAt: String?,
    val deadlineAt: String?,
    val createdAt: String?,
    val content: String?,
    val scheduler: OrderSpecificationSchedulerResponse?
)
