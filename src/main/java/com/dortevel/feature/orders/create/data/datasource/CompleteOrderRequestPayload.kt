/*
 * Request body holding a nullable list of document strings, encoded with kotlinx.serialization.
 */
package com.dortevel.feature.orders.create.data.datasource

import kotlinx.serialization.Serializable

@Serializable
data class CompleteOrderRequestPayload(val documentList: List<String>?)
