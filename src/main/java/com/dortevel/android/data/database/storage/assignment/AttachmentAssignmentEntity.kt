/*
 * Stores one task assignment in Realm. fromDto builds it from a TaskAssignmentsDTO by copying the
 * id, mapping the employee through AttachmentUserEntity.map and converting each role with
 * AttachmentRoleEntity.fromDto.
 */
package com.dortevel.android.data.database.storage.assignment

import com.dortevel.android.data.database.storage.AttachmentRoleEntity
import com.dortevel.android.data.database.storage.AttachmentUserEntity
import com.dortevel.android.data.network.io.dto.tasks.TaskAssignmentsDTO
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AttachmentAssignmentEntity(
        @PrimaryKey var id: Int = 0,
        var employee: AttachmentUserEntity? = null,
        var roles: RealmList<AttachmentRoleEntity> = RealmList()
) : RealmObject() {

    companion object {
        fun fromDto(dto: TaskAssignmentsDTO): AttachmentAssignmentEntity {

            return AttachmentAssignmentEntity().apply {
                id = dto.id
                employee = AttachmentUserEntity.map(dto.employee)

                // A null roles list from the DTO leaves the default empty RealmList in place, so
                // roles is never null.
                dto.roles?.let { rolesList ->
                    roles.addAll(rolesList.map { role -> AttachmentRoleEntity.fromDto(role) })
                }
            }
        }
    }
}
