/*
 * Summarizes a task with its people, kind and status, and derives whether it overran its deadline
 * from ISO-8601 timestamp strings.
 */
package com.dortevel.specification.domain.entity.task

import com.dortevel.specification.domain.entity.responsible.ResponsibleEntity
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

data class TaskShortEntity(
    val id: Int,
    val title: String,
    val responsible: ResponsibleEntity?,
    val author: AuthorEntity,
    val kind: TaskKind,
    var status: TaskStatus,
    val dateEnd: String?,
    val completedAt: String?
) {

    /**
     * An active task is expired once the current time passes dateEnd, and a completed task is
     * expired if completedAt is later than dateEnd; any other status, or a null dateEnd, is never
     * expired.
     */
    val isExpired: Boolean
        get() {
            var expired = false
            if (status.isActive && dateEnd != null) {
                val currentTime = Clock.System.now().toEpochMilliseconds()
                // Instant.parse throws if the string is not an ISO-8601 instant.
                val endDate = Instant.parse(this.dateEnd)
                expired = currentTime > endDate.toEpochMilliseconds()
            } else if (status.isCompleted && dateEnd != null) {
                // Requires completedAt whenever a completed task has a dateEnd; if it is null, the
                // !! operator throws.
                val completedAt = Instant.parse(this.completedAt!!).toEpochMilliseconds()
                val endDate = Instant.parse(this.dateEnd).toEpochMilliseconds()
                expired = completedAt > endDate
            }
            return expired
        }

}
