/*
 * Decodes a short order record with kotlinx.serialization, keeping dates as raw strings and
 * mapping the startAt, deadlineAt and _links keys to differently named properties.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when state, kind, isLocked or _links is missing.
 */
@Serializable
data class OrderShortResponse(
    val id: String?,
    val orderId: Int?,
    val state: String,
    val kind: String,
    val signatoryId: Int?,
    val contractorId: Int?,
    val responsibleId: Int?,

    val title: String?,
    val price: Double?,
    val currency: String?,
    val measurementUnit: String?,
    @SerialName("startAt")
    val dateStartAt: String?,
    val isLocked: Boolean,
    @SerialName("deadlineAt")
    val deadLineAt: String?,
    val createdAt: String?,
    val updatedAt: String?,

    @SerialName("_links")
    val links: OrderLinksResponse,
)
