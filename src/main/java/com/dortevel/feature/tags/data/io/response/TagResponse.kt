/*
 * Serializable tag record whose identifier, name and color are all plain strings.
 */
package com.dortevel.feature.tags.data.io.response

import kotlinx.serialization.Serializable

@Serializable
internal data class TagResponse(
    val id: String,
    val name: String,
    val color: String,
)
