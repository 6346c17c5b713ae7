/*
 * Target type for decoding the tasks endpoint response with kotlinx.serialization.
 */
package com.dortevel.feature.tasks.data.io.response

import kotlinx.serialization.Serializable

@Serializable
internal data class TaskRecordsResponse(
    val count: Int,
    val next: String?,
    val previous: String?
)
