/*
 * Stores the author of a chat message in Realm, built from one of two network DTO types or from
 * the signed-in user's record. The helper methods derive display text from the name fields. equals
 * and hashCode compare every stored field except lastSeenAt.
 */
package com.dortevel.android.data.database.chat

import com.dortevel.android.data.database.ImageRealm
import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.network.io.dto.UserDto
import com.dortevel.android.data.network.io.dto.chat.MessageUserDto

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class MessageUserRealm(
    @PrimaryKey
    var id: Int = 0,
    var userId: Int = 0,
    var email: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var middleName: String = "",
    var phone: String = "",
    var workspaceTitle: String = "",
    var avatarFile: ImageRealm? = null,
    var lastSeenAt: Date? = null
) : RealmObject() {
    /**
     * Joins first and last name with one space and does not trim, so an empty lastName leaves a
     * trailing space: "Ann" and "" give "Ann ".
     */
    fun fullName(): String = "$firstName $lastName"

    /**
     * Takes the first character of each name, uses a space when a name is empty, then trims. "Ann"
     * and "Lee" give "AL", "Ann" and "" give "A", and two empty names give an empty string.
     */
    fun nameInitials(): String =
            "${firstName.firstOrNull() ?: ' '}${lastName.firstOrNull() ?: ' '}".trim()

    /**
     * lastSeenAt is left out, so the same user seen at different times compares equal; a null
     * avatar matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        return other is MessageUserRealm &&
                id == other.id &&
                email == other.email &&
                firstName == other.firstName &&
                lastName == other.lastName &&
                middleName == other.middleName &&
                phone == other.phone &&
                workspaceTitle == other.workspaceTitle &&
                userId == other.userId &&
                (avatarFile == null && other.avatarFile == null || avatarFile == other.avatarFile)
    }

    /**
     * Uses the same fields as equals, with a null avatar adding 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + email.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + middleName.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + workspaceTitle.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (avatarFile?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Null text fields from the message DTO become empty strings; this overload also copies
         * lastSeenAt and workspaceTitle.
         */
        fun fromDto(dto: MessageUserDto): MessageUserRealm =
                MessageUserRealm(
                        id = dto.id,
                        userId = dto.userId,
                        email = dto.email ?: "",
                        firstName = dto.firstName ?: "",
                        lastName = dto.lastName ?: "",
                        lastSeenAt = dto.lastSeenAt,
                        workspaceTitle = dto.workspaceTitle ?: "",
                        middleName = dto.middleName ?: "",
                        phone = dto.phone ?: "",
                        avatarFile = dto.avatarFile?.let { image -> ImageRealm.fromDto(image) }
                )

        /**
         * The signed-in user's id fills both id and userId. lastSeenAt stays null and
         * workspaceTitle stays empty, because this mapping does not read those values from the
         * self record.
         */
        fun fromSelfUser(selfUserRealm: SelfUserRealm): MessageUserRealm =
                MessageUserRealm(
                        id = selfUserRealm.id,
                        userId = selfUserRealm.id,
                        email = selfUserRealm.email,
                        firstName = selfUserRealm.firstName,
                        lastName = selfUserRealm.lastName,
                        middleName = selfUserRealm.middleName,
                        phone = selfUserRealm.phone,
                        avatarFile = selfUserRealm.avatarFile
                )
                 /**
                  * This overload is picked when a UserDto is passed; unlike the MessageUserDto
                  * version, it leaves lastSeenAt null and workspaceTitle empty.
                  */
                 fun fromDto(dto: UserDto): MessageUserRealm =
                        MessageUserRealm(
                                id = dto.id,
                                userId = dto.userId,
                                email = dto.email ?: "",
                                firstName = dto.firstName ?: "",
                                lastName = dto.lastName ?: "",
                                middleName = dto.middleName ?: "",
                                phone = dto.phone ?: "",
                                avatarFile = dto.avatarFile?.let { image -> ImageRealm.fromDto(image) }
                        )
    }
}
