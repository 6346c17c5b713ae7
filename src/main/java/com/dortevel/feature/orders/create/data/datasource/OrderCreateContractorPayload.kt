/*
 * Holds three nullable Long identifiers, serialized with kotlinx.serialization as one payload
 * object.
 */
package com.dortevel.feature.orders.create.data.datasource

import kotlinx.serialization.Serializable

@Serializable
internal data class OrderCreateContractorPayload(
    val id: Long?,
    val employeeId: Long?,
    val workspaceId: Long?,
)
