/*
 * Stores an employee shown in contacts as a Realm object with no primary key and derives display
 * text from the name parts. Both fromDto overloads copy the same fields from different DTO types.
 */
package com.dortevel.android.data.database.contact

import com.dortevel.android.data.database.order.ImageEntity
import com.dortevel.android.data.network.io.dto.common.EmployeePublicDTO
import com.dortevel.android.data.network.io.dto.employee.EmployeeShortResponse
import io.realm.RealmObject

open class ContactEmployeeEntity(
    var id: Int = 0,
    var lastName: String? = null,
    var firstName: String? = null,
    var middleName: String? = null,
    var avatarFile: ImageEntity? = null,
) : RealmObject() {
    /**
     * A null or empty middle name is left out; other null parts become empty, so lastName null and
     * firstName "Anna" gives " Anna".
     */
    val fullName: String
        get() = if (middleName.isNullOrEmpty()) {
            "${lastName ?: ""} ${firstName ?: ""}"
        } else {
            "${lastName ?: ""} ${firstName ?: ""} ${middleName ?: ""}"
        }

    /**
     * For example, "Ivanova" and "Anna" give "IA"; a missing letter becomes a space that trim
     * removes, so both null gives "".
     */
    fun nameInitials(): String {
        val firstName = firstName?.firstOrNull() ?: ' '
        val lastName = lastName?.firstOrNull() ?: ' '
        return "$lastName$firstName".trim()
    }

    companion object {
        fun fromDto(dto: EmployeePublicDTO): ContactEmployeeEntity =
            ContactEmployeeEntity(
                id = dto.id,
                lastName = dto.lastName,
                firstName = dto.firstName,
                middleName = dto.middleName,
                avatarFile = ImageEntity.map(dto.avatarFile)
            )

        fun fromDto(dto: EmployeeShortResponse): ContactEmployeeEntity =
            ContactEmployeeEntity(
                id = dto.id,
                lastName = dto.lastName,
                firstName = dto.firstName,
                middleName = dto.middleName,
                avatarFile = ImageEntity.map(dto.avatarFile)
            )
    }
}
