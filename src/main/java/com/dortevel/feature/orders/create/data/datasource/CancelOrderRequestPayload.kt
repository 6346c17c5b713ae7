/*
 * Serializable cancel-order body; both the reason and the file list may be null.
 */
package com.dortevel.feature.orders.create.data.datasource

import kotlinx.serialization.Serializable

@Serializable
internal data class CancelOrderRequestPayload(
    val reason: String?,
    val fileList: List<String>?,
)
