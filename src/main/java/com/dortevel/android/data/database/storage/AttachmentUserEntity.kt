/*
 * Stores a user as a Realm object, filled from a network UserBean, and builds display strings from
 * its name fields.
 */
package com.dortevel.android.data.database.storage

import com.dortevel.android.data.database.order.ImageEntity
import com.dortevel.android.data.network.io.dto.UserBean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AttachmentUserEntity(
    @PrimaryKey
    var id: Int = 0,

    var avatarFile: ImageEntity? = null,

    var firstName: String? = "",

    var lastName: String = "",

    var middleName: String? = null
) : RealmObject() {
    companion object {
        /**
         * A null dto gives an empty entity (id 0, blank names); a missing lastName or middleName
         * becomes "", so middleName is null only by default.
         */
        fun map(dto: UserBean?) = if (dto != null) {
            AttachmentUserEntity()
                .also {
                    it.id = dto.id
                    it.avatarFile = ImageEntity.map(dto.avatarFile)
                    it.firstName = dto.firstName
                    it.lastName = dto.lastName ?: ""
                    it.middleName = dto.middleName ?: ""
                }
        } else AttachmentUserEntity()
    }

    /**
     * A missing letter becomes a space before trimming, so firstName "Ann" with lastName "" gives
     * "A ", trimmed to "A", and two blank names give "".
     */
    fun nameInitials(): String =
        "${firstName?.firstOrNull() ?: ' '}${lastName.firstOrNull() ?: ' '}"
            .trim()

    fun fullName() = "$firstName $lastName"
}
