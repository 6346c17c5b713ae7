/*
 * Holds a user and their workspace as a Realm object, built from either of two network DTOs by the
 * companion map functions. Both mappers fill the same fields in the same way and replace missing
 * strings and ids with empty or zero values. Ratings stay nullable so the formatting helpers can
 * show "-" for an absent value and a rounded percentage otherwise. The equals and hashCode
 * overrides cover the same field set, so equal users hash alike.
 */
package com.dortevel.android.data.database.order

import com.dortevel.android.data.network.io.dto.UserBean
import com.dortevel.android.data.network.io.dto.orders.SenderResponse
import com.dortevel.components.ext.orElse
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import kotlin.math.roundToLong

/**
 * Realm creates instances itself, so the class is open and every field has a default. An entity
 * built with no DTO keeps exactly these defaults.
 */
open class UserEntity: RealmObject() {

    @PrimaryKey
    var id: Int = 0

    var avatarFile: ImageEntity? = null

    var email: String = ""

    var phone: String = ""

    var lastName: String = ""

    var middleName: String = ""

    /**
     * Unlike the other name parts, this stays nullable because the mappers copy a null first name
     * as is.
     */
    var firstName: String? = ""

    var lastSeenAt: Date? = null

    /**
     * Defaults to true here, but both mappers turn a missing DTO value into false.
     */
    var isIndividual: Boolean = true

    var isPhoneVerified: Boolean = false

    var ratingContractor: Double? = null

    var ratingCustomer: Double? = null

    var workspaceId: Int = 0

    var workspaceLogo: ImageEntity? = null

    var workspaceTitle: String = ""

    var workspaceVatNumber: String = ""

    var workspaceRatingContractor: Double? = null

    var workspaceRatingCustomer: Double? = null

    /**
     * A missing or empty name part becomes a space and is trimmed away. First name "Anna" with an
     * empty last name gives "A", both missing give "", and "Anna" with "Ivanova" gives "AI".
     */
    fun nameInitials(): String {
        val firstInitial = firstName?.firstOrNull() ?: ' '
        val lastInitial = lastName.firstOrNull() ?: ' '
        return "$firstInitial$lastInitial".trim()
    }

    fun fullName() = "$lastName $firstName"

    fun fullNameWithWorkspace() = "$lastName $firstName ($workspaceTitle)"

    /**
     * roundToLong rounds to the nearest whole number, so 87.5 shows as "88%" and 87.4 as "87%".
     * The three helpers below follow the same pattern for the other ratings.
     */
    fun customerRating() = if (ratingCustomer == null) "-" else ratingCustomer?.roundToLong().toString() + "%"

    fun contractorRating() = if (ratingContractor == null) "-" else ratingContractor?.roundToLong().toString() + "%"

    fun workspaceCustomerRating() = if (workspaceRatingCustomer == null) "-" else workspaceRatingCustomer?.roundToLong().toString() + "%"

    fun workspaceContractorRating() = if (workspaceRatingContractor == null) "-" else workspaceRatingContractor?.roundToLong().toString() + "%"

    /**
     * Stored separately from id; the mappers fill it from the DTO's userId, or 0 when that is
     * missing.
     */
    var userId: Int = 0

    /**
     * Compares every persisted field except isPhoneVerified, so two users that differ only in
     * phone verification count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        val otherUser = other as UserEntity
        // A missing avatar or workspace logo never counts as equal
        return (id == otherUser.id &&
                this.avatarFile?.equals(otherUser.avatarFile) == true &&
                this.firstName == otherUser.firstName &&
                this.isIndividual == otherUser.isIndividual &&
                this.lastName == otherUser.lastName &&
                this.middleName == otherUser.middleName &&
                this.phone == otherUser.phone &&
                this.email == otherUser.email &&
                this.userId == otherUser.userId &&
                this.workspaceId == otherUser.workspaceId &&
                this.workspaceLogo?.equals(otherUser.workspaceLogo) == true &&
                this.workspaceTitle == otherUser.workspaceTitle &&
                this.workspaceVatNumber == otherUser.workspaceVatNumber &&
                this.ratingContractor == otherUser.ratingContractor &&
                this.ratingCustomer == otherUser.ratingCustomer &&
                this.workspaceRatingContractor == otherUser.workspaceRatingContractor &&
                this.workspaceRatingCustomer == otherUser.workspaceRatingCustomer &&
                this.lastSeenAt == otherUser.lastSeenAt)
    }

    /**
     * Mixes the fields that equals compares, in the usual 31-multiplier chain, with each null
     * field adding 0. A field added to equals must also be added here, or equal users could hash
     * differently.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (avatarFile?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + isIndividual.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + middleName.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + userId
        result = 31 * result + workspaceId
        result = 31 * result + (workspaceLogo?.hashCode() ?: 0)
        result = 31 * result + workspaceTitle.hashCode()
        result = 31 * result + workspaceVatNumber.hashCode()
        result = 31 * result + (ratingContractor?.hashCode() ?: 0)
        result = 31 * result + (ratingCustomer?.hashCode() ?: 0)
        result = 31 * result + (workspaceRatingContractor?.hashCode() ?: 0)
        result = 31 * result + (workspaceRatingCustomer?.hashCode() ?: 0)
        result = 31 * result + (lastSeenAt?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * A null DTO yields a blank entity with id 0, not null, so callers always get an object.
         * Nullable DTO strings become "" and missing ids become 0. Ratings, lastSeenAt and
         * firstName keep their nulls.
         */
        fun map(dto: SenderResponse?): UserEntity {
            return if (dto != null) {
                UserEntity().apply {
                    this.id = dto.id
                    this.phone = dto.phone ?: ""
                    this.email = dto.email ?: ""
                    this.userId = dto.userId ?: 0
                    // The avatar and workspace logo go through ImageEntity.map, which receives the
                    // DTO image even when it is absent.
                    this.avatarFile = ImageEntity.map(dto.avatarFile)
                    this.lastSeenAt = dto.lastSeenAt
                    this.firstName = dto.firstName
                    this.lastName = dto.lastName ?: ""
                    this.middleName = dto.middleName ?: ""
                    this.isIndividual = dto.isIndividual ?: false
                    this.workspaceId = dto.workspaceId ?: 0
                    this.workspaceLogo = ImageEntity.map(dto.workspaceLogo)
                    this.workspaceTitle = dto.workspaceTitle ?: ""
                    this.workspaceVatNumber = dto.workspaceVatNumber ?: ""
                    this.ratingContractor = dto.ratingContractor
                    this.ratingCustomer = dto.ratingCustomer
                    this.workspaceRatingContractor = dto.workspaceRatingContractor
                    this.workspaceRatingCustomer = dto.workspaceRatingCustomer
                    // Falls back to false through orElse when the DTO gives no verification flag.
                    this.isPhoneVerified = dto.isPhoneVerified.orElse(false)
                }
            } else UserEntity()
        }

        /**
         * Applies the same field mapping and defaults as the SenderResponse overload, so a change
         * to one should be made in both.
         */
        fun map(dto: UserBean?): UserEntity {
            return if (dto != null) {
                UserEntity().apply {
                    this.id = dto.id
                    this.email = dto.email ?: ""
                    this.phone = dto.phone ?: ""
                    this.userId = dto.userId ?: 0
                    this.avatarFile = ImageEntity.map(dto.avatarFile)
                    this.lastSeenAt = dto.lastSeenAt
                    this.firstName = dto.firstName
                    this.lastName = dto.lastName ?: ""
                    this.middleName = dto.middleName ?: ""
                    this.isIndividual = dto.isIndividual ?: false
                    this.workspaceId = dto.workspaceId ?: 0
                    this.workspaceLogo = ImageEntity.map(dto.workspaceLogo)
                    this.workspaceTitle = dto.workspaceTitle ?: ""
                    this.workspaceVatNumber = dto.workspaceVatNumber ?: ""
                    this.ratingContractor = dto.ratingContractor
                    this.ratingCustomer = dto.ratingCustomer
                    this.workspaceRatingContractor = dto.workspaceRatingContractor
                    this.workspaceRatingCustomer = dto.workspaceRatingCustomer
                    this.isPhoneVerified = dto.isPhoneVerified.orElse(false)
                }
            } else UserEntity()
        }
    }
}
