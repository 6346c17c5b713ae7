/*
 * Converts a network FromVersionDTO into a Realm-stored FromVersion. The DTO's id, name and
 * creation date are copied first, then the editors list is filled with one UserEditorAttachment
 * per editor DTO. A null DTO yields null.
 */
package com.dortevel.android.data.database.storage.version

import com.dortevel.android.data.network.io.dto.storage.FromVersionDTO
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class FromVersion(
    @PrimaryKey var id: Int = 0,
    var name: String? = null,
    var createdAt: Date? = null,
    var editors: RealmList<UserEditorAttachment> = RealmList()
) : RealmObject() {

    companion object {
        fun fromDto(dto: FromVersionDTO?): FromVersion? {
            // When dto is null, fromVersion is null, so the editors step below is skipped and null
            // is returned.
            val fromVersion = dto?.run {
                FromVersion(
                    id = id,
                    name = name,
                    createdAt = createdAt
                )
            }
            // A null editors list in the DTO adds nothing because of orEmpty. Only the avatar
            // file's url is kept, as imageUrl.
            fromVersion?.editors?.run {
                addAll(
                    dto?.editors?.map { userEditorAttachmentDTO ->
                        UserEditorAttachment(
                            id = userEditorAttachmentDTO.id,
                            email = userEditorAttachmentDTO.email,
                            phone = userEditorAttachmentDTO.phone,
                            googleEmail = userEditorAttachmentDTO.googleEmail,
                            firstName = userEditorAttachmentDTO.firstName,
                            lastName = userEditorAttachmentDTO.lastName,
                            imageUrl = userEditorAttachmentDTO.avatarFile?.url
                        )
                    }.orEmpty()
                )
            }
            return fromVersion
        }
    }
}
