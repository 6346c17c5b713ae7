/*
 * Converts a network AttachmentDTO into a Realm attachment record keyed by its integer id. fromDto
 * copies the scalar fields one to one, maps the creator through
 * AttachmentAssignmentUserEntity.map, and maps each nested assignment through
 * AttachmentAssignmentEntity.fromDto. The entity is returned unmanaged, so writing it to Realm is
 * left to the caller.
 */
package com.dortevel.android.data.database.storage

import com.dortevel.android.data.database.storage.assignment.AttachmentAssignmentEntity
import com.dortevel.android.data.database.storage.assignment.AttachmentAssignmentUserEntity
import com.dortevel.android.data.network.io.dto.storage.AttachmentDTO

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class AttachmentEntity(

    @PrimaryKey
    var id: Int = 0,
    var title: String? = null,
    var creator: AttachmentAssignmentUserEntity? = null,
    var workspace: Int? = null,
    var mimeType: String = "",
    var isTrash: Boolean? = null,
    var fileId: String? = null,
    var type: String? = null,
    var fileSize: Int? = null,
    var isSystem: Boolean? = null,
    var createdAt: Date? = null,
    var updatedAt: Date? = null,
    var attachments: RealmList<AttachmentAssignmentEntity> = RealmList()

) : RealmObject() {

    companion object {
        fun fromDto(dto: AttachmentDTO): AttachmentEntity {
            // mimeType is non-null here, so a null DTO value is stored as an empty string, while
            // the other nullable fields keep null.
            val entity = AttachmentEntity(
                    id = dto.id,
                    title = dto.title,
                    creator = AttachmentAssignmentUserEntity.map(dto.creator),
                    workspace = dto.workspace,
                    mimeType = dto.mimeType ?: "",
                    isTrash = dto.isTrash,
                    fileId = dto.fileId,
                    type = dto.type,
                    fileSize = dto.fileSize,
                    isSystem = dto.isSystem,
                    createdAt = dto.createdAt,
                    updatedAt = dto.updatedAt
            )
            // A null DTO list leaves the default empty RealmList in place, so the collection is
            // never null; DTO item order is kept.
            dto.attachments?.forEach { entity.attachments.add(AttachmentAssignmentEntity.fromDto(it)) }
            return entity
        }
    }

}
