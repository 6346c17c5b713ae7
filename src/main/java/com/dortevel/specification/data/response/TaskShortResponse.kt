/*
 * Compact task record with id, title, responsible, author, kind, status and date strings.
 */
package com.dortevel.specification.data.response

import com.dortevel.specification.data.order.io.response.responsible.ResponsibleResponse
import kotlinx.serialization.Serializable

/**
 * The serializer is generated for this class; only status can be reassigned, and nullable fields
 * have no defaults, so decoding still expects them.
 */
@Serializable
data class TaskShortResponse(
    val id: Int,
    val title: String,
    val responsible: ResponsibleResponse?,
    val author: AuthorResponse,
    val kind: String,
    var status: String,
    val dateEnd: String?,
    val completedAt: String?,

    )
