/*
 * Stores an order contact in Realm, keyed by id, with helpers that build display text from
 * whichever name parts or email are present. The companion mapper copies a network response into a
 * new entity, maps the avatar through ImageEntity.map, and returns null for a null response.
 */
package com.dortevel.android.data.database.order

import com.dortevel.android.data.network.io.dto.orders.OrderContactResponse
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class OrderContactEntity : RealmObject() {
    @PrimaryKey
    var id: Int = 0

    var email: String? = null

    var firstName: String? = null

    var lastName: String? = null

    var middleName: String? = null

    var avatarFile: ImageEntity? = null

    var workspaceTitle: String? = null

    var workspaceVatNumber: String? = null

    var phone: String? = null

    fun fullNameWithWorkspace(): String = "${lastName ?: ""} $firstName ($workspaceTitle)"

    /**
     * Missing letters become spaces before the trim, so firstName "Ann" with lastName null gives
     * "A".
     */
    fun nameInitials(): String = "${firstName?.firstOrNull() ?: ' '}${lastName?.firstOrNull() ?: ' '}".trim()

    /**
     * Fallback order is first plus last name, then middle name alone, then email, then an empty
     * string.
     */
    fun fullName(): String = when {
        !firstName.isNullOrBlank() -> "${firstName ?: ""} ${lastName ?: ""}"
        !middleName.isNullOrBlank() -> middleName ?: ""
        else -> email ?: ""
    }

    val placeholder: String
        get() = when {
            !firstName.isNullOrBlank() -> nameInitials()
            else -> email?.firstOrNull().toString()
        }

    val name: String
        get() = when {
            !firstName.isNullOrBlank() -> firstName
            else -> email
        } ?: ""

    companion object {
        /**
         * phone is not copied here, so it stays null on every entity this mapper builds.
         */
        fun map(dto: OrderContactResponse?): OrderContactEntity? {
            return dto?.let {
                OrderContactEntity().apply {
                    id = it.id
                    email = it.email
                    firstName = it.firstName
                    lastName = it.lastName
                    middleName = it.middleName
                    avatarFile = ImageEntity.map(it.avatarFile)
                    workspaceTitle = it.workspaceTitle
                    workspaceVatNumber = it.workspaceVatNumber
                }
            }
        }
    }
}
