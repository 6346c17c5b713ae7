/*
 * Builds a Realm assignment record from a TaskAssignmentsDTO. It keeps the id, maps the employee
 * through ProjectUserEntity.map and maps each role through ProjectRoleEntity.fromDto.
 */
package com.dortevel.android.data.database.tasks.project

import com.dortevel.android.data.network.io.dto.tasks.TaskAssignmentsDTO
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProjectAssignmentsEntity : RealmObject() {

    @PrimaryKey
    var id = 0

    var employee: ProjectUserEntity? = null

    var roles: RealmList<ProjectRoleEntity> = RealmList()

    companion object {
        fun fromDto(dto: TaskAssignmentsDTO): ProjectAssignmentsEntity {
            return ProjectAssignmentsEntity().also {
                it.id = dto.id
                it.employee = ProjectUserEntity.map(dto.employee)
                // When the DTO has no roles list, roles stays the empty RealmList it was created
                // with.
                dto.roles?.map { role -> ProjectRoleEntity.fromDto(role) }?.apply {
                    it.roles.addAll(this)
                }
            }
        }
    }
}
