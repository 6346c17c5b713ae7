/*
 * Stores a notification sender in Realm, keyed by id, with name parts, workspace details and two
 * optional images. fromDto builds an instance from the network DTO and replaces null scalars with
 * 0 or empty strings, so the stored fields stay non-null; avatar and nameInitials then derive
 * display values from those fields.
 */
package com.dortevel.android.data.database.notifications

import com.dortevel.android.data.database.ImageRealm
import com.dortevel.android.data.network.io.dto.notifications.SenderNotificationDto
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SenderNotificationRealm : RealmObject() {

    @PrimaryKey
    var id: Int = 0
    var employeeAvatar: ImageRealm? = null
    var workspaceAvatar: ImageRealm? = null
    var rate: Int = 0
    var workspaceId: Int = 0
    var firstName: String = ""
    var middleName: String = ""
    var lastName: String = ""
    var workspaceTitle: String = ""

    // Falls back to the workspace logo when the sender has no own avatar
    val avatar: ImageRealm?
        get() = employeeAvatar ?: workspaceAvatar

    /**
     * Takes the first character of the first and last names, uses a space for an empty part, then
     * trims; firstName "Ann" with an empty lastName gives "A", and two empty names give an empty
     * string.
     */
    fun nameInitials(): String {
        return "${firstName.firstOrNull() ?: ' '}${lastName.firstOrNull() ?: ' '}".trim()
    }

    companion object {
        fun fromDto(dto: SenderNotificationDto): SenderNotificationRealm {
            return SenderNotificationRealm().apply {
                id = dto.id
                employeeAvatar = dto.avatarFile?.let { ImageRealm.fromDto(it) }
                workspaceAvatar = dto.workspaceLogo?.let { ImageRealm.fromDto(it) }
                rate = dto.rate ?: 0
                workspaceId = dto.workspaceId ?: 0
                firstName = dto.firstName ?: ""
                middleName = dto.middleName ?: ""
                lastName = dto.lastName ?: ""
                workspaceTitle = dto.workspaceTitle ?: ""
            }
        }
    }
}
