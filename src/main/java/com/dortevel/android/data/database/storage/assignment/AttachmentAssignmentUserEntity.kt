/*
 * Stores the user shown on an assignment in Realm. map fills it from a UserBean and returns a
 * blank default entity when the DTO is null, and two helpers format the stored names for display.
 */
package com.dortevel.android.data.database.storage.assignment

import com.dortevel.android.data.database.order.ImageEntity
import com.dortevel.android.data.network.io.dto.UserBean
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AttachmentAssignmentUserEntity(
        @PrimaryKey var id: Int = 0,
        var avatarFile: ImageEntity? = null,
        var firstName: String? = "",
        var lastName: String = "",
        var middleName: String? = null
) : RealmObject() {

    /**
     * Takes the first letter of each name, with a space when a name is null or empty, then trims.
     * For example, first null and last "Lee" gives " L", which trims to "L".
     */
    fun nameInitials() = "${firstName?.firstOrNull() ?: ' '}${lastName.firstOrNull() ?: ' '}".trim()

    fun fullName(): String {
        return "$firstName $lastName"
    }

    companion object {
        fun map(dto: UserBean?): AttachmentAssignmentUserEntity {

            if (dto == null)
                return AttachmentAssignmentUserEntity()

            return AttachmentAssignmentUserEntity().apply {
                id = dto.id
                avatarFile = ImageEntity.map(dto.avatarFile)
                firstName = dto.firstName
                lastName = dto.lastName ?: ""
                // A missing middle name is stored as an empty string, not null.
                middleName = dto.middleName ?: ""
            }
        }
    }
}
