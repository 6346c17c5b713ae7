/*
 * Subtask of a parent task with status, responsible employee and deadline, able to report whether
 * it is overdue.
 */
package com.dortevel.android.domain.entities.tasks

import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.enums.tasks.TaskStatus
import java.util.Date

data class SubTask(
    val id: Int,
    val parentTaskId: Int,
    val title: String,
    val responsible: EmployeeShort?,
    val type: TaskKind,
    var status: TaskStatus,
    val dateEnd: Date?,
    val completedAt: Date?
) {

    /**
     * Active: overdue once now passes dateEnd; completed: overdue if finished after dateEnd; other
     * statuses never.
     */
    fun isExpired(): Boolean =
        if (status.isActive()) {
            Date().after(dateEnd ?: Date())
        } else {
            status.isCompleted() && completedAt?.after(dateEnd ?: Date()) ?: false
        }
}
