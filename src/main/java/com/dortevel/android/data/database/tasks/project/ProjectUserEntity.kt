/*
 * Realm-stored project member with name parts, position and avatar, filled from either a network
 * UserBean or a stored EmployeeEntity. The name helpers put the last name before the first name.
 */
package com.dortevel.android.data.database.tasks.project

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.order.ImageEntity
import com.dortevel.android.data.network.io.dto.UserBean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProjectUserEntity : RealmObject() {

    @PrimaryKey
    var id: Int = 0
    var avatarFile: ImageEntity? = null
    var firstName: String? = ""
    var lastName: String = ""
    var middleName: String = ""
    var position: String = ""

    /**
     * Takes the first character of the last and first names, or a space when either is missing,
     * then trims. For example, last "Ivanov" with a null first name gives "I", and both empty
     * gives "".
     */
    fun nameInitials(): String {
        val firstInitial = firstName?.firstOrNull() ?: ' '
        val lastInitial = lastName.firstOrNull() ?: ' '
        return "$lastInitial$firstInitial".trim()
    }

    /**
     * Unlike nameInitials there is no trim, so a missing first name leaves trailing spaces. For
     * example, "Ivanov" with a null first name gives "Ivanov" followed by two spaces.
     */
    fun fullNameAbbreviated(): String {
        val shortFirstName = firstName?.firstOrNull() ?: ' '
        return "$lastName $shortFirstName"
    }

    fun fullName(): String {
        return "$lastName $firstName"
    }

    companion object {
        fun map(dto: UserBean?): ProjectUserEntity {
            return ProjectUserEntity().apply {
                // A null DTO still yields an entity with every default kept (id 0, empty strings,
                // no avatar) rather than null.
                dto?.let {
                    id = it.id
                    avatarFile = ImageEntity.map(it.avatarFile)
                    firstName = it.firstName
                    lastName = it.lastName.orEmpty()
                    middleName = it.middleName.orEmpty()
                    position = it.position.orEmpty()
                }
            }
        }

        fun fromEmployeeEntity(entity: EmployeeEntity): ProjectUserEntity {
            return ProjectUserEntity().apply {
                id = entity.id
                avatarFile = entity.avatarFile
                firstName = entity.firstName
                lastName = entity.lastName
                middleName = entity.middleName
                position = entity.position.orEmpty()
            }
        }
    }
}
