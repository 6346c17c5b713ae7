/*
 * Stores one version of an attachment in Realm, keyed by the version id. The owning attachmentId
 * comes from the caller, not the DTO. fromDto converts the nested attachment and the source
 * version through their own fromDto methods, then appends one UserEditorAttachment per editor.
 */
package com.dortevel.android.data.database.storage.version

import com.dortevel.android.data.network.io.dto.storage.AttachmentVersionDTO
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class AttachmentVersionEntity(
        @PrimaryKey var id: Int = 0,

        var attachmentId: Int = 0,

        var attachment: AttachmentVersionItemEntity? = null,

        var size: Int? = null,

        var name: String? = null,

        var sequence: Int? = null,

        var fromVersion: FromVersion? = null,

        var createdAt: Date? = null,

        var editors: RealmList<UserEditorAttachment> = RealmList()
) : RealmObject() {

    companion object {
        fun fromDto(dto: AttachmentVersionDTO, attachmentId: Int): AttachmentVersionEntity {

            val realAttachment = AttachmentVersionEntity(
                    id = dto.id,
                    attachmentId = attachmentId,
                    attachment = AttachmentVersionItemEntity.fromDto(dto.attachment),
                    size = dto.fileSize,
                    name = dto.name,
                    sequence = dto.sequence,
                    fromVersion = FromVersion.fromDto(dto.fromVersion),
                    createdAt = dto.createdAt
            )

            // A null editors list leaves the list empty. Each editor's avatar is kept only as its
            // url string, or null when there is no avatar file.
            dto.editors?.map { UserEditorAttachment(it.id, it.email, it.phone, it.googleEmail, it.firstName, it.lastName, it.avatarFile?.url) }?.let { realAttachment.editors.addAll(it) }

            return realAttachment
        }
    }
}
