/*
 * Converts a ProjectDTO into a Realm project record and offers two read helpers: a reduced
 * ProjectShortEntity copy and the status as a ProjectStatus enum. fromDto sets the constructor
 * fields first and fills the rest inside also, so the mapped assignments go into the entity's own
 * default RealmList.
 */
package com.dortevel.android.data.database.tasks.project

import com.dortevel.android.data.database.permissions.ProjectPermission
import com.dortevel.android.data.network.io.dto.tasks.ProjectDTO
import com.dortevel.android.domain.enums.tasks.ProjectStatus
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProjectEntity(
    @PrimaryKey
    var id: Int = 0,
    var title: String = "",
    var description: String? = null,
    var descriptionText: String? = null,
    var manager: ProjectUserEntity? = null,
    var assignments: RealmList<ProjectUserEntity> = RealmList(),
    var status: String? = null,
    var permissions: ProjectPermission? = null,
    var sprintsCount: Int = 0,
    var tasksActiveCount: Int = 0,
    var tasksBacklogCount: Int = 0
) : RealmObject() {

    companion object {

        fun fromDto(dto: ProjectDTO): ProjectEntity {
            // Null description texts are stored as empty strings here rather than left null as the
            // field defaults allow.
            return ProjectEntity(
                    id = dto.id,
                    title = dto.title.orEmpty(),
                    description = dto.description.orEmpty(),
                    descriptionText = dto.descriptionText.orEmpty()
            ).also {
                it.assignments.addAll(dto.assignments.map { user -> ProjectUserEntity.map(user) })
                it.manager = ProjectUserEntity.map(dto.manager)
                it.status = dto.status.orEmpty()
                it.sprintsCount = dto.sprintsCount
                it.tasksActiveCount = dto.tasksActiveCount
                it.tasksBacklogCount = dto.tasksBacklogCount
                // Permissions are only assigned when present, so a DTO without them leaves the
                // field null.
                dto.permissions?.let { data ->
                    it.permissions = ProjectPermission.map(data)
                }
            }
        }

        fun mapToProjectShort(entity: ProjectEntity): ProjectShortEntity {
            // Only id, title and sprintsCount are carried over; every other field is dropped.
            return ProjectShortEntity(
                    id = entity.id,
                    title = entity.title,
                    sprintsCount = entity.sprintsCount
            )
        }
    }

    fun getProjectStatus(): ProjectStatus {
        // A null status is passed as an empty key, the same as the "" that fromDto stores.
        return ProjectStatus.findByServerKey(status.orEmpty())
    }
}
