/*
 * Serializable worklog reports payload: date strings and nested string-keyed maps of Long values.
 */
package com.dortevel.feature.worklog.data.io.response

import kotlinx.serialization.Serializable

@Serializable
internal data class WorklogReportsResponse(
    val dates: List<String>,
    val data: Map<String, Map<String, Long>>
)
