/*
 * Stores a set of boolean attachment permission flags as a Realm object built from an
 * AttachmentPermissionDto. Every flag defaults to false until map copies the matching DTO value.
 */
package com.dortevel.android.data.database.storage

import com.dortevel.android.data.network.io.dto.AttachmentPermissionDto
import com.dortevel.utils.getRandomId

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Deprecated(
    message = """
    Attachment permissions was deleted. Currently we're using only business logic for access to attachment.
    """
)
open class AttachmentPermission : RealmObject() {

    /**
     * The empty default key is replaced by map before the object is returned.
     */
    @PrimaryKey
    var id: String = ""
    var viewAttachment: Boolean = false
    var deleteVersion: Boolean = false
    var unlink: Boolean = false
    var relViewAttachment: Boolean = false
    var deleteAttachment: Boolean = false
    var editAttachment: Boolean = false
    var restoreAttachmentVersion: Boolean = false
    var commentAttachment: Boolean = false
    var makeCopy: Boolean = false
    var updateAttachment: Boolean = false
    var moveToTrashAttachment: Boolean = false

    companion object {
        /**
         * Builds a new instance, assigns a generated key, then copies all eleven flags by matching
         * name from the DTO.
         */
        fun map(permission: AttachmentPermissionDto): AttachmentPermission {
            return AttachmentPermission().apply {
                // The key does not come from the DTO, so mapping the same DTO twice gives two
                // objects with different keys.
                id = getRandomId()
                viewAttachment = permission.viewAttachment
                deleteVersion = permission.deleteVersion
                unlink = permission.unlink
                updateAttachment = permission.updateAttachment
                relViewAttachment = permission.relViewAttachment
                deleteAttachment = permission.deleteAttachment
                editAttachment = permission.editAttachment
                restoreAttachmentVersion = permission.restoreAttachmentVersion
                commentAttachment = permission.commentAttachment
                makeCopy = permission.makeCopy
                moveToTrashAttachment = permission.moveToTrashAttachment
            }
        }
    }
}
