/*
 * Maps a task template received from the network into a Realm object that can be stored locally.
 * The companion's fromDto copies each scalar field and converts nested users, content, tags, files
 * and the scheduler config through those types' own mappers. Nullable DTO lists are added into the
 * entity's default empty lists. The completion requirement is kept as a raw string and read back
 * as a TaskResultType on demand.
 */
package com.dortevel.android.data.database.tasks

import com.dortevel.android.data.database.common.ContentEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.network.io.dto.tasks.TaskTemplateDTO
import com.dortevel.android.domain.entities.tasks.TaskResultType

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * Realm model classes must be open and need a no-argument constructor, which the default on every
 * parameter provides.
 */
open class TaskTemplateEntity(
        @PrimaryKey var id : Int = 0,
        var author : TaskUserEntity? = null,
        var controller : TaskUserEntity? = null,
        var approvingManager : TaskUserEntity? = null,
        var createdAt : Date? = null,
        var dateEnd : Date? = null,
        var dateStart : Date? = null,
        var description : RealmList<ContentEntity> = RealmList(),
        var descriptionText : String? = null,
        var icon : String? = null,
        var kind : String? = null,
        var letterKind : RealmList<String> = RealmList(),
        var location : String? = null,
        var fileList : RealmList<StorageFileEntity> = RealmList(),
        var locationExact : String? = null,
        var members : RealmList<TaskUserEntity> = RealmList(),
        var coResponsibles : RealmList<TaskUserEntity> = RealmList(),
        var responsible : RealmList<TaskUserEntity> = RealmList(),
        var tags : RealmList<TagEntity> = RealmList(),
        var title : String? = null,
        var updatedAt : Date? = null,
        var isScheduler : Boolean? = null,
        var schedulerConfig : SchedulerConfigEntity? = null,
        var completeRequire : String? = null
) : RealmObject() {

    /**
     * Has no backing field, so it is not stored; each read parses completeRequire again through
     * fromString.
     */
    val taskResultType: TaskResultType?
        get() = TaskResultType.fromString(completeRequire)

    companion object {
        // Builds a fresh, unmanaged instance, so nothing is written to Realm until the caller
        // copies it into a realm.
        fun fromDto(dto: TaskTemplateDTO): TaskTemplateEntity {
            return TaskTemplateEntity().apply {
                id = dto.id

                author = TaskUserEntity.map(dto.author)
                controller = TaskUserEntity.map(dto.controller)
                approvingManager = TaskUserEntity.map(dto.approvingManager)

                completeRequire = dto.completeRequire
                createdAt = dto.createdAt
                dateEnd = dto.dateEnd
                dateStart = dto.dateStart
                // A null DTO list leaves the field as its default empty RealmList, never null. The
                // same rule holds for every list below, so a template with no description still
                // reads back with an empty list.
                dto.description?.let {
                    description.addAll(it.map { content -> ContentEntity.fromDto(content) })
                }
                descriptionText = dto.descriptionText
                icon = dto.icon
                kind = dto.kind
                dto.letterKind?.let {
                    letterKind.addAll(it)
                }
                location = dto.location
                locationExact = dto.locationExact

                dto.members?.let {
                    members.addAll(it.map { member -> TaskUserEntity.map(member) })
                }

                dto.responsible?.let {
                    responsible.addAll(it.map { responsible -> TaskUserEntity.map(responsible) })
                }

                dto.tags?.let {
                    // Besides the tag DTO, each tag mapping also receives this template's id.
                    tags.addAll(it.map { tag -> TagEntity.map(tag, dto.id)})
                }

                title = dto.title

                dto.fileList?.let {
                    fileList.addAll(it.map { file -> StorageFileEntity.fromDto(file) })
                }

                updatedAt = dto.updatedAt
                isScheduler = dto.isScheduler

                dto.coResponsibles?.let {
                    coResponsibles.addAll(it.map { coRes -> TaskUserEntity.map(coRes)})
                }

                // Called even when the DTO has no scheduler config; the result depends on how
                // SchedulerConfigEntity.fromDto treats that case.
                schedulerConfig = SchedulerConfigEntity.fromDto(dto.schedulerConfig)
            }
        }
    }
}
