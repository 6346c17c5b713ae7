/*
 * Holds a serializable list of tag responses with a Long total.
 */
package com.dortevel.feature.tags.data.io.response

import kotlinx.serialization.Serializable

@Serializable
internal data class TagsResponse(
    val total: Long,
    val data: List<TagResponse>
)
