/*
 * Stores a user record in Realm, keyed by id and filled from SelfUserDto. Missing text fields
 * become empty strings, while googleEmail, agreementAcceptedAt and both registration flags stay
 * nullable. Helper methods build a display name and initials from firstName and lastName.
 */
package com.dortevel.android.data.database

import com.dortevel.android.data.network.io.dto.SelfUserDto
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SelfUserRealm : RealmObject() {

    @PrimaryKey
    var id: Int = 0

    var userId: Int = 0

    var firstName: String = ""

    var lastName: String = ""

    var middleName: String = ""

    var googleEmail : String? = null

    var email: String = ""

    var phone: String = ""

    var avatarFile: ImageRealm? = null

    var agreementAcceptedAt: String? = null

    var isRegistrationCompleted : Boolean? = null

    var isRegistrationCompanyCompleted : Boolean? = null


    /**
     * With an empty lastName the result ends in a space, for example "Ann ".
     */
    fun fullName(): String {
        return "$firstName $lastName"
    }

    fun nameInitials(): String {
        // A missing first letter becomes a space, which trim then strips: "Ann" and "" give "A",
        // and two empty names give "".
        return "${firstName.firstOrNull()?:' '}${lastName.firstOrNull()?:' '}".trim()
    }

    /**
     * This is false for both null and an empty string.
     */
    val existsGoogleAccount: Boolean
        get() = !googleEmail.isNullOrEmpty()

    companion object {
        fun fromDto(dto: SelfUserDto) = SelfUserRealm().apply {
            id = dto.id
            userId = dto.userId
            firstName = dto.firstName.orEmpty()
            lastName = dto.lastName.orEmpty()
            middleName = dto.middleName.orEmpty()
            googleEmail = dto.googleEmail
            email = dto.email.orEmpty()
            phone = dto.phone.orEmpty()
            // The avatar goes through ImageRealm.fromDto, so its url also gets the https rewrite.
            avatarFile = dto.avatarFile?.let { ImageRealm.fromDto(it) }
            agreementAcceptedAt = dto.agreementAcceptedAt
            isRegistrationCompleted = dto.isRegistrationCompleted
            isRegistrationCompanyCompleted = dto.isRegistrationCompanyCompleted
        }
    }
}
