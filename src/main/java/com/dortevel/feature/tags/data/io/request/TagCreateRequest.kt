/*
 * JSON request body carrying a new tag's name and color.
 */
package com.dortevel.feature.tags.data.io.request

import kotlinx.serialization.Serializable

@Serializable
data class TagCreateRequest(val name: String, val color: String)
