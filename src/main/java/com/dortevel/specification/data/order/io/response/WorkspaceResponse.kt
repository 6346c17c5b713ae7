/*
 * Serializable pair of an integer id and a title, mapped by kotlinx.serialization.
 */
package com.dortevel.specification.data.order.io.response

import kotlinx.serialization.Serializable

@Serializable
data class WorkspaceResponse(
    val id: Int,
    val title: String
)
