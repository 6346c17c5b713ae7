/*
 * Holds one order decoded from JSON by kotlinx.serialization, nesting its request summary, links
 * and permissions as their own serializable types.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * State, kind, fileList, links and permissions have no default and are non-nullable, so decoding
 * fails if any is missing or null; startAt, deadlineAt and _links map to differently named
 * properties.
 */
@Serializable
public data class OrderResponse(
    val id: String?,
    val orderId: Int?,
    val state: String,
    val kind: String,
    val signatoryId: Int?,
    val contractorId: Int?,
    val responsibleId: Int?,
    val request: OrderRequestShortResponse?,
    val contract: String?,
    val title: String?,
    val content: String?,
    val fileList: List<String>,
    val location: String?,
    val locationExact: String?,
    val price: Double?,
    val currency: String?,
    val measurementUnit: String?,
    @SerialName("startAt") val dateStartAt: String?,
    @SerialName("deadlineAt") val deadLineAt: String?,
    val createdAt: String?,
    val updatedAt: String?,
    @SerialName("_links") val links: OrderLinksResponse,
    val permissions: OrderPermissionsResponse,
    val isLocked: Boolean?,
    val lockedKind: String?,
)
