/*
 * Stores one employee's assignment to a task as a Realm object. fromDto builds it from a
 * TaskAssignmentsDTO, converting the employee through TaskUserEntity and each role through
 * RoleEntity into the roles list.
 */
package com.dortevel.android.data.database.tasks

import com.dortevel.android.data.database.permissions.RoleEntity
import com.dortevel.android.data.network.io.dto.tasks.TaskAssignmentsDTO

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TaskAssignmentsEntity : RealmObject() {
    @PrimaryKey
    var id = 0
    var taskId: Int = 0
    var employee: TaskUserEntity? = null
    var roles: RealmList<RoleEntity> = RealmList()

    companion object {
        fun fromDto(dto: TaskAssignmentsDTO, taskId: Int): TaskAssignmentsEntity = TaskAssignmentsEntity().apply {
            id = dto.id
            this.taskId = taskId
            employee = TaskUserEntity.map(dto.employee)
            // A null roles list in the DTO leaves roles empty. The list returned by map is thrown
            // away; only the adds matter.
            dto.roles?.map { roles.add(RoleEntity.fromDto(it)) }
        }
    }
}
