/*
 * Stores a link from a task to another object as a Realm object keyed by id, built from a
 * TaskRelationDTO by fromDto. The raw type string is saved, and each read of relationType resolves
 * it to a RelationKind.
 */
package com.dortevel.android.data.database.tasks

import com.dortevel.android.data.database.common.RelationEntity
import com.dortevel.android.data.network.io.dto.tasks.TaskRelationDTO

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import com.dortevel.android.domain.entities.tasks.RelationKind

open class TaskRelationEntity : RealmObject() {
    var iconUrl: String? = ""
    @PrimaryKey
    var id: Int = 0
    var objectId: String = ""
    var relation: RelationEntity? = null
    var task: Int = 0
    var type: String = ""

    val relationType: RelationKind
        get() = RelationKind.findByServerKey(type)

    companion object {
        fun fromDto(dto: TaskRelationDTO, taskId: Int): TaskRelationEntity {
            return TaskRelationEntity().apply {
                id = dto.id
                task = taskId
                objectId = dto.objectId
                type = dto.type
                iconUrl = dto.icon?.replace("http://", "https://")
                relation = RelationEntity.fromDto(dto.relation)
            }
        }
    }
}
