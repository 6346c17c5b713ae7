/*
 * Holds one file's metadata as a serializable value, with nullable fields and four mutable flags
 * that callers can change after decoding.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.Serializable

/**
 * Only isLoading has a default, so with default Json settings every other key must be present,
 * though each may be null.
 */
@Serializable
data class FileResponse(
    val id: Int?,
    val url: String?,
    val title: String?,
    val fileId: String?,
    val fileSize: Long?,
    val mimeType: String?,
    val createdAt: String?,
    var isLoading: Boolean? = null,
    var isSystem: Boolean?,
    var isTrash: Boolean?,
    var canSaveCopy: Boolean?
)
