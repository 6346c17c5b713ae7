/*
 * Holds a task-record list with its count and nullable next and previous values.
 */
package com.dortevel.feature.tasks.domain.entity

data class TaskRecordsEntity(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<TaskRecordEntity>,
)
