/*
 * Serializable relation reference with a required id, plus a type string and template id that may
 * be null.
 */
package com.dortevel.feature.calendar.data.io.response

import kotlinx.serialization.Serializable

@Serializable
data class RelationResponse(
    val id: Long,
    val type: String?,
    val templateId: Long?
)
