/*
 * Holds a comment author's identity in Realm, built either from a network UserBean or from a
 * WorkspaceUserRealm, and derives display text from its name fields. nameInitials feeds
 * avatarData, which bundles the avatar URL, the id as text and the initials.
 */
package com.dortevel.android.data.database.tasks

import com.dortevel.android.data.database.order.ImageEntity
import com.dortevel.android.data.database.workspace.WorkspaceUserRealm
import com.dortevel.android.data.network.io.dto.UserBean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

 open class CommentUserEntity: RealmObject() {
    fun nameInitials(): String {
        // Initials are the last name's first letter, then the first name's, with a space standing
        // in for a missing letter before trimming. For example, lastName "" and firstName "Anna"
        // gives " A", trimmed to "A".
        val secondWord = firstName?.firstOrNull() ?: ' '
        return "${lastName.firstOrNull() ?: ' '} $secondWord".trim()
    }

    /**
     * Last name comes first, matching the order used for initials.
     */
    fun fullName(): String = "$lastName $firstName"

    @PrimaryKey
    var id: Int = 0
    var avatarFile: ImageEntity? = null
    var firstName: String? = ""
    var lastName: String = ""
    var middleName: String = ""

    /**
     * Return Triple<url, id, initials>
     */
    fun avatarData() : Triple<String?, String, String> {
        return Triple(avatarFile?.url, id.toString(), nameInitials())
    }

    companion object {
        /**
         * A null dto still yields an entity, with id 0 and empty names. lastName and middleName
         * fall back to "", but firstName may stay null.
         */
        fun map(dto: UserBean?) = CommentUserEntity().apply {
            dto?.let {
                id = dto.id
                avatarFile = ImageEntity.map(dto.avatarFile)
                firstName = dto.firstName
                lastName = dto.lastName ?: ""
                middleName = dto.middleName ?: ""
            }
        }

         /**
          * middleName is not copied and keeps "". The avatar is the source's own ImageEntity
          * object, not a mapped one.
          */
         fun fromUser(dto: WorkspaceUserRealm?) = CommentUserEntity().apply {
            dto?.let {
                id = dto.id
                avatarFile = dto.avatarFile
                firstName = dto.firstName
                lastName = dto.lastName
            }
        }
    }
}
