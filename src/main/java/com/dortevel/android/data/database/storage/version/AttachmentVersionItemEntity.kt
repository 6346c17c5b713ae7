/*
 * Stores a snapshot of the attachment that a version points to. It is copied field by field from
 * an AttachmentDTO, with a null mimeType stored as an empty string and the creator flattened into
 * one name string.
 */
package com.dortevel.android.data.database.storage.version

import com.dortevel.android.data.network.io.dto.storage.AttachmentDTO
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AttachmentVersionItemEntity(
        @PrimaryKey var id: Int = 0,

        var title: String? = null,

        var workspace: Int? = null,

        var mimeType: String = "",

        var fileId: String? = null,

        var type: String? = null,

        var fileSize: Int? = null,

        var creatorName: String? = null
) : RealmObject() {

    companion object {
        fun fromDto(dto: AttachmentDTO): AttachmentVersionItemEntity {
            // A null creator or name part is written by the string template as the text null, so a
            // missing creator gives "null null".
            val creator = dto.creator
            return AttachmentVersionItemEntity(
                    id = dto.id,
                    title = dto.title,
                    workspace = dto.workspace,
                    mimeType = dto.mimeType ?: "",
                    fileId = dto.fileId,
                    type = dto.type,
                    fileSize = dto.fileSize,
                    creatorName = "${creator?.firstName} ${creator?.lastName}"
            )
        }
    }


}
