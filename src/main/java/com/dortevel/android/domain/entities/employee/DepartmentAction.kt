/*
 * Holds one action between two employees, plus mutable accept and progress flags.
 */
package com.dortevel.android.domain.entities.employee

import com.dortevel.android.domain.entities.comments.Comment
import org.joda.time.DateTime

data class DepartmentAction(
        val actionId: Int,
        val employee: EmployeeShort,
        val receiver: EmployeeShort,
        val content: List<Comment>,
        val canAccept: Boolean,
        val createdAt: DateTime,
        val actionType: ActionType,
        var isAccepted: Boolean? = null,
        var isInProgress: Boolean = false
) {
    /**
     * Recomputed on each read; null comment texts become empty, so texts "a" and null join to "a
     * ".
     */
    val description: String
        get() = content.joinToString(" ") { it.text.orEmpty() }
}
