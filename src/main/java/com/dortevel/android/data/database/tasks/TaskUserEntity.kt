/*
 * Stores an employee record in Realm, built from a network UserBean by the companion map, and
 * derives display strings from the stored names. The map turns null name fields into empty
 * strings, so the name helpers only deal with empty text, never null.
 */
package com.dortevel.android.data.database.tasks

import com.dortevel.android.data.database.order.ImageEntity
import com.dortevel.android.data.network.io.dto.UserBean
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * "Employee": {
"ID": 1,
"FirstName": "...",
"LastName": "...",
"MiddleName": "",
"Position": "",
"AvatarFile": {}
}
 */
open class TaskUserEntity(
        @PrimaryKey var id: Int = 0, // Employee.ID
        var avatarFile: ImageEntity? = null, // Employee.AvatarFile
        var firstName: String = "", // Employee.FirstName
        var lastName: String = "", // Employee.LastName
        var middleName: String = "", // Employee.middleName
        var position: String = "" // Employee.Position
) : RealmObject() {

    companion object {

        /**
         * Returns null when dto is null; otherwise copies every field and maps the avatar through
         * ImageEntity.map.
         */
        fun map(dto: UserBean?): TaskUserEntity? {
            return dto?.let {
                TaskUserEntity(
                        id = it.id,
                        avatarFile = ImageEntity.map(it.avatarFile),
                        firstName = it.firstName.orEmpty(),
                        lastName = it.lastName.orEmpty(),
                        middleName = it.middleName.orEmpty(),
                        position = it.position.orEmpty()
                )
            }
        }
    }

    /**
     * Первые буквы фамилии и имени
     */
    fun nameInitials(): String {
        // Missing letters become spaces that the trim drops: lastName "Ivanov" with an empty
        // firstName gives "I " and then "I"; both names empty give "".
        val first = firstName.firstOrNull() ?: ' '
        val last = lastName.firstOrNull() ?: ' '
        return "$last$first".trim()
    }

    /**
     * Полное имя: фамилия и имя
     */
    fun fullName(): String {
        return "$lastName $firstName".trim()
    }

    /**
     * Фамилия и первая буква имени
     */
    fun shortName(): String {
        // Example: "Petrov" and "Anna" give "Petrov A"; an empty lastName leaves " A", which is
        // trimmed to "A".
        return "$lastName ${firstName.firstOrNull() ?: ""}".trim()
    }

    /**
     * "ID": 1
     */
    fun isSystemUser(): Boolean {
        return id == 1
    }
}
