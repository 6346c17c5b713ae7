/*
 * Copies a received employee list into the model's member list that matches the task kind given at
 * construction, replacing what was there.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.tasks.TaskKind

private class CoResponsiblesFromTaskUpdater(private val taskKind: TaskKind, private val model: TaskCreateModel) : suspend (List<EmployeeEntity>) -> Unit {
    override suspend fun invoke(list: List<EmployeeEntity>) {
        // Only MEETING and ACQUAINTANCE have a target list; for any other kind the received list
        // is dropped and the model is unchanged.
        when (taskKind) {
            TaskKind.MEETING -> {
                // Clear then add, so each emission fully replaces the previous members.
                model.meetingEmployeesMembers.clear()
                model.meetingEmployeesMembers.addAll(list)
            }
            TaskKind.ACQUAINTANCE -> {
                model.acquaintanceMembers.clear()
                model.acquaintanceMembers.addAll(list)
            }
            else -> {}
        }
    }
}
