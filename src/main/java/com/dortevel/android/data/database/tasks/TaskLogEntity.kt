/*
 * Stores one task log record as a Realm object keyed by id. fromDto copies a TaskLogDTO's fields,
 * converts its creator through TaskUserEntity and appends each content item converted by
 * ContentEntity.
 */
package com.dortevel.android.data.database.tasks

import com.dortevel.android.data.database.common.ContentEntity
import com.dortevel.android.data.network.io.dto.tasks.TaskLogDTO

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class TaskLogEntity(
    @PrimaryKey var id: Int = 0,
    var kind: String? = null,
    var taskId: Int? = null,
    var creator: TaskUserEntity? = null,
    var content: RealmList<ContentEntity> = RealmList(),
    var createdAt: Date? = null
) : RealmObject() {

    companion object {
        fun fromDto(dto: TaskLogDTO): TaskLogEntity = TaskLogEntity().apply {
            id = dto.id
            kind = dto.kind
            taskId = dto.taskId
            creator = TaskUserEntity.map(dto.creator)
            // A null content list in the DTO leaves content empty. The list returned by map is
            // discarded; only the adds to content take effect.
            dto.content?.map { content.add(ContentEntity.fromDto(it)) }
            createdAt = dto.createdAt
        }
    }
}
