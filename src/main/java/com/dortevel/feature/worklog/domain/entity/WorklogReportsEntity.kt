/*
 * Reports result: a date list plus two-level string-keyed Long maps.
 */
package com.dortevel.feature.worklog.domain.entity

data class WorklogReportsEntity(
    val dates: List<String>,
    val data: Map<String, Map<String, Long>>
)
